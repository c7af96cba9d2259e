/*
 * Sets up the process-wide application: it publishes itself as a static instance, points Retrofit
 * at a saved server if there is one, and sets default refresh headers and footers. Full SDK setup,
 * device IDs, observers on the shared AppViewModel and lifecycle callbacks run only once the
 * "isFirstStartApp" flag is true; otherwise only the reduced SDK path runs. The foreground and
 * background hooks measure usage, so each onBecameBackground must follow an onBecameForeground, or
 * the span is measured from a stale or zero start time.
 */
package com.valtebex.aiyouxuan.ui.app

import android.graphics.Color
import android.graphics.Typeface

import androidx.lifecycle.ViewModelStore

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.SDKManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.model.VerificationModel
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.network.RetrofitFactory
import com.valtebex.library_base.util.SPUtils
import com.valtebex.library_base.util.ToastUtils
import com.valtebex.library_push.receiver.PushModel
import com.google.gson.Gson
import com.ralvatec.recoups.common.base.BaseApplication
import com.ralvatec.recoups.common.device.DeviceUtil
import com.ralvatec.recoups.common.util.DateUtil
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

open class AppApplication : BaseApplication<AppViewModel>() {

    companion object {
        /**
         * Assigned in init; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AppApplication

        /**
         * The lateinit property already generates a JVM getter named getInstance, so this function
         * is renamed to obtain to avoid a signature clash.
         */
        @JvmName("obtain")
        fun getInstance(): AppApplication = instance
    }

    private var startTime: Long = 0 //进入前台应用的时间
    private var startCommonShowTime: Long = 0 //进入前台应用的时间
    private var startUseTime: Long = 0 //进入前台应用的时间
    private var sliderObserverAdded = false

    /**
     * Each call returns a new, empty store, so no ViewModel is kept between calls.
     */
    override fun getViewModelStore(): ViewModelStore = ViewModelStore()

    /**
     * The font is loaded from assets on first access and then reused.
     */
    val latoMedium: Typeface by lazy {
        Typeface.createFromAsset(assets, "Lato-Medium-13.ttf")
    }
    /**
     * The JVM name keeps this function from clashing with the getter Kotlin generates for
     * latoMedium.
     */
    @JvmName("latoMediumOf")
    fun getLatoMedium(): Typeface = latoMedium

    val latoBold: Typeface by lazy {
        Typeface.createFromAsset(assets, "Lato-Bold-4.ttf")
    }

    var appDeviceID = ""

    /**
     * The JVM name is renamed for the same reason: appDeviceID already has a generated getter with
     * this name.
     */
    @JvmName("appDeviceIdOf")
    fun getAppDeviceID(): String = appDeviceID

    var appPhoneBrand = ""
    var appAndroidID = ""

    /**
     * Stored user data is cleared only after sdkInit has run.
     */
    override fun init() {
        instance = this
        // A server saved by ServiceSwitchDialog replaces the default before Retrofit is built.
        if (Constant.getBaseUrl().isNotEmpty()) {
            RetrofitFactory.BASE_URL = Constant.getBaseUrl()
            RetrofitFactory.BASE_HTML_URL = Constant.getBaseH5Url()
        }
        sdkInit()
        if (!Constant.isLogin()) {
            Constant.clearUserData()
        }
        smartRefreshSetting()
    }

    /**
     * sdk初始化
     */
    fun sdkInit(virtualBoolean: Boolean=false) {
        // The virtualBoolean argument reaches SDKManage only on this branch. The else branch
        // ignores it.
        if (SPUtils.getBoolean("isFirstStartApp")) {
            appDeviceID = DeviceUtil.getAYLDeviceID()
            appPhoneBrand = DeviceUtil.getPhoneBrand()
            appAndroidID = DeviceUtil.getAndroidID()
            SDKManage.init(this, virtualBoolean)
            // initData attaches the observer that receives the result of the info() request, which
            // getUserInfo triggers right after.
            initData()
            XPopup.setShadowBgColor(Color.parseColor("#B2000000"))
            getUserInfo()
            registerActivityLifecycleCallbacks(ActLifecycle())
        } else {
            XPopup.setShadowBgColor(Color.parseColor("#B2000000"))
            SDKManage.initNoAgree()
        }
    }

    /**
     * 统计计次
     */
    fun statisticsP() {
        mAppViewModel.statisticsP()
    }

    /**
     *解锁验证
     */
    fun unlock(it: VerificationModel) {
        // The verification request is sent on every call, but the observer is attached only on the
        // first call. Repeated unlocks therefore share one observer instead of stacking several.
        mAppViewModel.sliderC(it.randstr, it.ticket)
        if (sliderObserverAdded) return
        sliderObserverAdded = true
        // Either outcome dismisses the loading dialog; only success posts EVENT_UNLOCK.
        mAppViewModel.sliderCLiveData.observeForever({
            LoadingDialog.getInstance().dismiss()
            //解锁成功事件
            EventBusUtils.post(EventCode.EVENT_UNLOCK)
        }, onError = {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
    }

    /**
     * 数据加载
     */
    fun initData() {
        // This observer has no lifecycle owner, so it stays attached for the life of the process.
        // Failures are ignored and leave Constant.userInfo unchanged.
        mAppViewModel.infoLiveData.observeForever({
            //通知首页
            Constant.userInfo = it.data
            EventBusUtils.post(EventCode.EVENT_USER_INFO)
        }, onError = {})

    }


    /**
     * 获取用户资料信息
     */
    private fun getUserInfo() {
        if (!Constant.isLogin()) {
            return
        }
        mAppViewModel.info()
    }

    /**
     *  记录整个进入前台的时间
     */
    fun getStartTime(): Long {
        return startTime
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    /**
     *  登录状态下进入前台的时间
     */
    fun getStartCommonShowTime(): Long {
        return startCommonShowTime
    }

    fun setStartCommonShowTime(startCommonShowTime: Long) {
        this.startCommonShowTime = startCommonShowTime
    }

    /**
     *  登录状态下开始使用应用的时间
     */
    fun getStartUseTime(): Long {
        return startUseTime
    }

    fun setStartUseTime(startUseTime: Long) {
        this.startUseTime = startUseTime
    }

    /**
     *监听app应用被打开
     */
    fun onBecameForeground() {
        val current = System.currentTimeMillis()
        //保存使用时间；日期变化时重置
        if (SPUtils.getString("USE_START_DATE", "") != DateUtil.format8(current)) {
            SPUtils.put("USE_START_DATE", DateUtil.format8(current))
            SPUtils.put("USE_TIME", 0)
        }
        startTime = current
        //保存展示累计天数和时间
        if (Constant.isLogin()) {
            // Only the date is updated here; commonShowTime is not reset, so it keeps adding up
            // across days. commonShowAppTime, by contrast, restarts at 0 below.
            if (Constant.commonShowCumulativeDate != DateUtil.format8(current)) {
                Constant.commonShowCumulativeDate = DateUtil.format8(current)
            }
            startCommonShowTime = current
            //保存展示应用使用时间
            if (Constant.commonShowAppDate != DateUtil.format8(current)) {
                Constant.commonShowAppDate = DateUtil.format8(current)
                Constant.commonShowAppTime = 0L
            }
            startUseTime = current
        }

    }

    /**
     *监听app应用被关闭
     */
    fun onBecameBackground() {
        val current = System.currentTimeMillis() //当前系统时间 毫秒级
        val time = SPUtils.getLong("USE_TIME", 0L)
        // Worked example: startTime = 1000, current = 61000 and a stored USE_TIME of 30000 give
        // 90000. The !! throws if getLong returns null.
        SPUtils.put("USE_TIME", current - startTime + time!!)
        //记录累计展示时间
        if (Constant.isLogin()) {
            // startCommonShowTime and startUseTime are set only by onBecameForeground while logged
            // in, so these sums assume the user was already logged in at that point.
            Constant.commonShowTime = current - startCommonShowTime + Constant.commonShowTime!!
            Constant.commonShowAppTime = current - startUseTime + Constant.commonShowAppTime!!
        }

    }

    /**
     * 推送跳转
     * @param notificationExtras
     */
    fun pushSkip(notificationExtras: String) {
        // Malformed JSON makes Gson throw here, before login is reached.
        val pushModel = Gson().fromJson(notificationExtras, PushModel::class.java)
        Constant.login()
    }


    private fun smartRefreshSetting() {
        // The library calls this creator for each SmartRefreshLayout that has no header of its
        // own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(
                R.color.cl_translucence6, R.color.cl_gray13
            )
            ClassicsHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
            layout.setEnableAutoLoadMore(true)
            ClassicsFooter(context).setDrawableSize(20F).setFinishDuration(0)
        }
    }
}
