/*
 * Opens a WeChat customer-service chat or a mini program through the shared CommonKey.wxApi. When
 * UMManage.isWeXin() reports WeChat missing, it shows a short toast asking the user to install it
 * instead.
 */
package com.valtebex.library_sdk

import com.valtebex.library_base.util.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat

object WxCustomerService {
    fun wxCustomerService() {
        if (UMManage.isWeXin()) {
            // Below this supported-API threshold nothing is sent and no message is shown.
            if (CommonKey.wxApi.getWXAppSupportAPI() >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_CORP_ID"
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                CommonKey.wxApi.sendReq(req)
            }
        } else {
            ToastUtils.showShortToast("请安装微信后再试")
        }
    }


    fun wxMiniProgram(id: String, path: String? = null) {
        if (UMManage.isWeXin()) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = id // 填小程序原始id
            // The path is set only when it is non-null and non-empty; otherwise the request keeps
            // its default.
            if (!path.isNullOrEmpty())req.path = path
            req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
            CommonKey.wxApi.sendReq(req)
        } else {
            ToastUtils.showShortToast("请安装微信后再试")
        }
    }

}
