package com.valtebex.library_sdk

import com.valtebex.library_base.util.AppUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object CommonKey {

    /**
     * 微信
     */
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"

    private var wxApi: IWXAPI? = null

    /**
     * The API is created and registered with WeChat only on first use, then cached for later
     * calls.
     */
    fun getWxApi(): IWXAPI {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(AppUtils.getApplication(), WX_APP_ID, true)
            wxApi?.registerApp(WX_APP_ID)//注册到微信
        }
        // If wxApi is still null here, a new instance is returned that is neither registered nor
        // cached.
        return wxApi ?: WXAPIFactory.createWXAPI(AppUtils.getApplication(), WX_APP_ID, true)
    }

    /**
     * 友盟统计 AppId
     */
    const val UM_APP_ID = "YOUR_UM_APP_KEY"


}
