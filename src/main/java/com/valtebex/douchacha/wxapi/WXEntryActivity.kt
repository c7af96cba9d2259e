/*
 * Receives WeChat SDK responses and forwards them to static listeners. A successful authorization
 * hands its code to UmLogin's completion listener, and other responses report 0 for success or -1
 * for cancel to UMShare's share listener. Every path ends the activity.
 */
package com.valtebex.douchacha.wxapi

import android.os.Bundle
import com.valtebex.library_sdk.UMShare
import com.valtebex.library_sdk.UmLogin
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * Wechat entry activity.
 */
class WXEntryActivity : WXCallbackActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResp(resp: BaseResp?) {
        if (resp == null) {
            finish()
            return
        }
        if (resp is SendAuth.Resp) {
            // A failed or cancelled authorization calls no listener; the activity only closes.
            if (resp.errCode == 0) {
                UmLogin.mOnCompleteListener?.onComplete(mapOf("code" to resp.code))
            }
        } else {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    UMShare.mOnShareListener.invoke(0)
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    UMShare.mOnShareListener.invoke(-1)
                    finish()
                }
                else -> {
                    finish()
                }
            }
        }
        // Runs for every non-null response, so the authorization branch, which has no finish of
        // its own, still closes.
        finish()
    }
}
