/*
 * Holds the WeChat and Umeng app keys, plus one shared WeChat API client that the payment code
 * sends requests through.
 */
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

    /**
     * Created and registered with WeChat only once, on first access, using the application
     * context.
     */
    val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(AppUtils.getApplication(), WX_APP_ID, true).apply {
            registerApp(WX_APP_ID)//注册到微信
        }
    }

    /**
     * 友盟统计 AppId
     */
    const val UM_APP_ID = "YOUR_UM_APP_KEY"


}
