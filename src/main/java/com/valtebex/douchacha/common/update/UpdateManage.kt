/*
 * Checks a server endpoint for a newer app version through the XUpdate library, then prompts,
 * downloads or hands control back to MainActivity. init must run first: it puts the given
 * OkHttpClient behind the library's HTTP service and sets global options such as GET requests and
 * a failure toast. Each update call sends the device ID and the calling page type to the
 * version-upgrade URL. CustomUpdateParser turns the response JSON into an UpdateEntity.
 * CustomUpdateChecker handles the no-update case and CustomUpdatePrompter the rest, and both call
 * MainActivity.updateCallbcak when the context is that activity.
 */
package com.valtebex.douchacha.common.update

import android.content.Context

import androidx.core.content.ContextCompat

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.update.OKHttpUpdateHttpService
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.library_base.network.RetrofitFactory
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.ToastUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralvatec.recoups.common.device.DeviceUtil
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.proxy.IUpdateProxy
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
import com.xuexiang.xupdate.proxy.impl.DefaultUpdatePrompter

import okhttp3.OkHttpClient

object UpdateManage {

    const val DEVICE_ID = "deviceId"
    /**
     * HOME and MINE are the values sent under REQUEST_VERSION_TYPE; HOME is the default in update.
     */
    const val HOME = "Home"
    const val MINE = "Mine"
    const val REQUEST_VERSION_TYPE = "requestVersionType"

    /**
     * Built once when the object is first loaded, so a base URL changed later in RetrofitFactory
     * is not picked up here.
     */
    private val updateUrl =
        RetrofitFactory.getBaseUrl() + "api/v2/app/version_upgrade"

    fun init(okHttpClient: OkHttpClient) {
        val updateService = OKHttpUpdateHttpService()
        updateService.initClient(okHttpClient)
        XUpdate.get().debug(true) //开启debug，在任何环境下都可以开启调试模式
            .isWifiOnly(false)               //不只在wifi下检查版本更新
            .isGet(true)                    //默认设置使用get请求检查版本
            .isAutoMode(false)              //默认设置非自动模式，可根据具体使用配置
            .setOnUpdateFailureListener { error ->
                if (error.code != 2004) {    // 对不同错误进行处理
                    // Only reached for error codes other than 2004, so those failures stay silent;
                    // any other error with non-empty text becomes a short toast.
                    if (error.toString().isNotEmpty()) ToastUtils.showShortToast(error.toString())
                }
            }                                 // 设置版本更新出错的监听
            .supportSilentInstall(false)     // 设置是否支持静默安装
            .setIUpdateHttpService(updateService)           // 这个必须设置！实现网络请求功能。
            .init(AppUtils.getApplication()) //这个必须初始化
    }

    /**
     * isStartDownload is copied into the parsed entity, where CustomUpdatePrompter reads it; the
     * request itself uses the application context, while context only reaches the checker and
     * prompter.
     */
    fun update(context: Context, requestVersionType: String = HOME, isStartDownload: Boolean = false) {
        XUpdate.newBuild(AppUtils.getApplication())
            .updateUrl(updateUrl)
            .param(DEVICE_ID, DeviceUtil.getAYLDeviceID())
            .param(REQUEST_VERSION_TYPE, requestVersionType) // 表明是首页还是我的页面请求更新
            .updatePrompter(
                CustomUpdatePrompter(
                    context
                )
            )
            .updateChecker(CustomUpdateChecker(context))
            .updateParser(
                CustomUpdateParser(
                    isStartDownload
                )
            )
            .promptThemeColor(ContextCompat.getColor(AppUtils.getApplication(), com.xuexiang.xupdate.R.color.cl_red2))
            .promptButtonTextColor(ContextCompat.getColor(AppUtils.getApplication(), R.color.cl_white))
            .update()
    }

    // 返回数据时的解析
    class CustomUpdateParser(var isStartDownload: Boolean = false) : IUpdateParser {

        /**
         * Returning false means the library takes its result from the synchronous parseJson(json)
         * below rather than the callback variant.
         */
        override fun isAsyncParser(): Boolean = false

        @Throws(Throwable::class)
        override fun parseJson(json: String, callback: IUpdateParseCallback) {
        }

        @Throws(Exception::class)
        override fun parseJson(json: String): UpdateEntity? {
            // 这里来检测版本是否需要更新，并且构造 UpdateEntity 返回
            var updateEntity: UpdateEntity
            val obj: JsonObject = JsonParser().parse(json).asJsonObject

            val data: JsonElement? = obj.get("data")
            // Any data field counts as an available update, with no local version comparison; a
            // body without data yields hasUpdate false.
            if (data != null) {
                // These four fields are required: if one is absent, get returns null and the call
                // throws out of parseJson.
                val versionName: String = data.asJsonObject.get("version_name").asString
                val updateLog: String = data.asJsonObject.get("content").asString
                val fileUrl: String = data.asJsonObject.get("download_url").asString
                val remindType: String = data.asJsonObject.get("remind_type").asString
                // apk_md5 is optional: absent or JSON null becomes an empty string, and then
                // setMd5 is skipped.
                val md5Element: JsonElement? = data.asJsonObject.get("apk_md5")
                val apkMd5: String =
                    if (md5Element != null && !md5Element.isJsonNull) md5Element.asString else ""
                updateEntity = UpdateEntity()
                    .setHasUpdate(true)
                    .setIsStartDownload(isStartDownload)
                    .setRemindType(remindType)
                    .setVersionName(versionName)
                    .setUpdateContent(updateLog)
                    .setDownloadUrl(fileUrl)
                    .setIsAutoInstall(true)
                if (apkMd5.isNotEmpty()) {
                    updateEntity.setMd5(apkMd5)
                }
            } else {
                updateEntity = UpdateEntity().setHasUpdate(false)
            }
            return updateEntity
        }
    }

    // 无新版本时回调 MainActivity
    class CustomUpdateChecker(private val context: Context) : DefaultUpdateChecker() {
        @Throws(Throwable::class)
        override fun noNewVersion(throwable: Throwable?) {
            // Default handling runs first; only when the check was started from MainActivity does
            // that activity get its callback.
            super.noNewVersion(throwable)
            if (context is MainActivity) {
                context.updateCallbcak()
            }
        }
    }

    // 自定义提示框
    class CustomUpdatePrompter(private val context: Context) : DefaultUpdatePrompter() {
        override fun showPrompt(
            updateEntity: UpdateEntity,
            updateProxy: IUpdateProxy,
            promptEntity: PromptEntity
        ) {
            LogUtils.e("----" + updateEntity.isStartDownload)
            // With remind type "None" and no forced download, no dialog is shown and MainActivity
            // is called back instead; "None" with isStartDownload true still shows the default
            // prompt.
            if (updateEntity.remindType == "None" && !updateEntity.isStartDownload) {
                if (context is MainActivity) {
                    context.updateCallbcak()
                }
            } else {
                super.showPrompt(updateEntity, updateProxy, promptEntity)
            }
        }
    }
}
