/*
 * Shared object that starts third-party login. QQ and Weibo go through Umeng's getPlatformInfo on
 * the current global activity, and umAuthListener hands the returned user data to the stored
 * listener on success while only logging errors and cancellation. WeChat instead sends an OAuth
 * SendAuth request straight through the WeChat SDK, so its result never reaches umAuthListener.
 * Each entry point first stores its caller's listener in the same field.
 */
package com.valtebex.library_sdk

import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.LogUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

object UmLogin {

    const val TAG = "友盟登录"
    /**
     * Replaced by every login call, so a newer call drops an earlier caller's listener; onComplete
     * does nothing while it is null.
     */
    var mOnCompleteListener: OnCompleteListener? = null

    fun loginQQ(onCompleteListener: OnCompleteListener?) {
        mOnCompleteListener = onCompleteListener
        UMShareAPI.get(AppUtils.getApplication())
            .getPlatformInfo(AppUtils.getGlobleActivity(), SHARE_MEDIA.QQ, umAuthListener)
    }

    fun loginWX(onCompleteListener: OnCompleteListener?) {
        mOnCompleteListener = onCompleteListener
        val api = WXAPIFactory.createWXAPI(AppUtils.getApplication(), "YOUR_WX_APP_ID", true)
        api.registerApp("YOUR_WX_APP_ID")
        // send oauth request
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        api.sendReq(req)
    }

    fun loginWEIBO(onCompleteListener: UmLogin.OnCompleteListener?) {
        mOnCompleteListener = onCompleteListener
        UMShareAPI.get(AppUtils.getApplication())
            .getPlatformInfo(AppUtils.getGlobleActivity(), SHARE_MEDIA.SINA, umAuthListener)
    }

    private val umAuthListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA) {}
        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            LogUtils.e(TAG, "友盟第三方登录成功了")
            if (mOnCompleteListener != null){
                mOnCompleteListener!!.onComplete(data)
            }
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            LogUtils.e(TAG, "友盟第三方登录失败了 " + t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            LogUtils.e(TAG, "友盟第三方登录取消了 ")
        }
    }

    typealias OnCompleteListener = UmLoginCompleteListener


}
