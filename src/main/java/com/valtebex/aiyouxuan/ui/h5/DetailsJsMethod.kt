/*
 * Exposes a set of native methods to JavaScript running in the app's web view, so an H5 page can
 * read the login token, user info and app and device details, and ask the app to close loading,
 * open pages, save images or pick photos. Token and user info are handed over only when the user
 * is logged in and the current page URL starts with the app's own H5 base URL; otherwise the page
 * gets an empty string. Work that touches the screen in loadComplete and appOpenUrl is launched on
 * the main dispatcher. Other calls go straight to the activity or to helper utilities.
 */
package com.valtebex.aiyouxuan.ui.h5

import android.graphics.BitmapFactory
import android.webkit.JavascriptInterface
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.widget.X5WebView
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.BitmapUtils
import com.valtebex.library_base.util.SkipUtils
import com.google.gson.Gson
import com.ralvatec.recoups.common.device.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Each annotated method is called from page script; the activity receives the UI requests and the
 * web view supplies the current page URL for the ownership check.
 */
class DetailsJsMethod(val commonHtmlActivity: CommonHtmlActivity, val webView: X5WebView) {
    /** The account is handed only to the app's own H5 pages, not to a site that a link or appOpenUrl brought up. */
    private fun isOwnPage() = webView.pageUrl.startsWith(Constant.H5_BASE_URL)

    @JavascriptInterface
    fun getAppToken(): String? {
        // Both checks must pass; a refused caller gets an empty string rather than null, while a
        // logged-in caller on an own page can still get null if no login record is held.
        return if (Constant.isLogin() && isOwnPage()) {
            Constant.userLogin?.token
        } else {
            ""
        }
    }

    /**
     * @sample
     *             {
     *                 "id": "18",
     *                 "nickname": "",
     *                 "cover": "",
     *                 "gender": "0",
     *                 "is_new": "1",
     *                 "cooperate_loan": "-10",
     *                 "cooperate_consumer": "-10",
     *                 "cooperate_credit_card": "-10",
     *                 "cooperation_state": -10
     *                 }
     */
    @JavascriptInterface
    fun getAppUserInfo(): String {
        // Same gate as getAppToken: the whole user info object is serialized to JSON only for a
        // logged-in user on an own page, otherwise the page receives an empty string.
        return if (Constant.isLogin() && isOwnPage()) {
            Gson().toJson(Constant.userInfo)
        } else {
            ""
        }
    }

    /**
     * 	返回JSON字符串对象其中属性包括：
     *   "version_code": 版本号
     *   "version_name": 版本名
     *   "device_id": 终端标识
     *
     *   @sample
     *             {
     *                 "version_code": "123",
     *                 "version_name": "1.1.1",
     *                 "device_id": "xxaa",
     *                 "device_name": "MI 10 Pro",
     *                 "device_model": "MI 10 Pro",
     *                 "system_version": "Android 11",
     *                 "manufacturer": "Xiaomi"
     *                 }
     */
    @JavascriptInterface
    fun getAppInfo(): String {
        // A LinkedHashMap keeps insertion order, so the JSON keys come out in the order they are
        // added here.
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["version_code"] = AppUtils.getAppVersionCode()
        hashMap["version_name"] = AppUtils.getAppVersionName()
        hashMap["device_id"] = DeviceUtil.getAYLDeviceID()
        hashMap["device_name"] = DeviceUtil.getPhoneBrand()
        hashMap["device_model"] = DeviceUtil.getPhoneModel()
        hashMap["system_version"] = DeviceUtil.getBuildVersion()
        hashMap["manufacturer"] = DeviceUtil.getManufacturer()
        return Gson().toJson(hashMap).toString()
    }

    @JavascriptInterface
    fun loadComplete() {
        // Hiding the loading view is posted to the main dispatcher instead of running on the
        // thread that delivered the script call.
        GlobalScope.launch(Dispatchers.Main) {
            commonHtmlActivity.closeLoading()
        }
    }

    @JavascriptInterface
    fun openBrowserUrl(url: String) {
        SkipUtils.openBrowser(url)
    }

    @JavascriptInterface
    fun appQuit() {
        commonHtmlActivity.finish()
    }

    @JavascriptInterface
    fun appLogin() {
        Constant.login()
    }

    @JavascriptInterface
    fun appOpenUrl(url: String) {
        // The new page opens with an empty title; unless its URL starts with the H5 base URL, it
        // will not receive the token or user info.
        GlobalScope.launch(Dispatchers.Main) {
            CommonHtmlActivity.start(url, "")
        }
    }

    @JavascriptInterface
    fun saveImage(img: String) {
        // The string must be plain Base64 of encoded image bytes; it is decoded with the default
        // Base64 flags and then turned into a bitmap before saving.
        val byte: ByteArray = android.util.Base64.decode(img, android.util.Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(byte, 0, byte.size)
        BitmapUtils.saveBitmapPhoto(bitmap, false)
    }

    @JavascriptInterface
    fun choosePhoto() {
        commonHtmlActivity.choosePhoto()
    }

    @JavascriptInterface
    fun backToRoot(){
        commonHtmlActivity.backToRoot()
    }
}
