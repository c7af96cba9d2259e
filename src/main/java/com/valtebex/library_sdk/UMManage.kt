/*
 * Configures Umeng analytics and the WeChat, Weibo and QQ share platforms, forwards page start and
 * end events to Umeng, and checks by package name whether certain client apps are installed.
 */
package com.valtebex.library_sdk

import com.valtebex.library_base.util.AppUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

/**
 * 友盟统计服务
 */
object UMManage{

    /**
     * The channel labels the collected statistics; both share file providers are built as
     * applicationId plus .fileprovider, so they must match a provider the app declares.
     */
    fun init(channel:String){
        UMConfigure.init(AppUtils.getApplication(), CommonKey.UM_APP_ID, channel,UMConfigure.DEVICE_TYPE_PHONE,"")
        //页面自动采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setProcessEvent(true)

        // This is the same WeChat app id that wxApi registers for payment.
        PlatformConfig.setWeixin(CommonKey.WX_APP_ID, CommonKey.WX_APP_SECRET)
        //你通过新浪开放平台申请的appkey
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com")

        //你通过腾讯平台申请的appid，appkey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")

        //QQ分享
        PlatformConfig.setQQFileProvider(AppUtils.getApplicationId() + ".fileprovider")

        //微信分享
        PlatformConfig.setWXFileProvider(AppUtils.getApplicationId() + ".fileprovider")
    }

    /**
     * Pair with onPageEnd under the same page name so Umeng can time the visit.
     */
    fun onPageStart(page:String){
        MobclickAgent.onPageStart(page)
    }

    fun onPageEnd(page:String){
        MobclickAgent.onPageEnd(page)
    }

    /**
     * 判断是否安装了微信客户端
     */
    fun isWeXin():Boolean{
        return AppUtils.isInstallApp("com.tencent.mm")
    }

    val isWeXin: Boolean
        /**
         * The default getter would compile to isWeXin(), clashing with the function above, so it
         * gets a different JVM name.
         */
        @JvmName("isWeXinInstalled") get() = isWeXin()

    /**
     * 判断是否安装支付宝客户端
     */
    fun isZfb():Boolean{
        return AppUtils.isInstallApp("com.eg.android.AlipayGphone")
    }

    /**
     * 判断是否安装抖音客户端
     */
    fun isDouyin():Boolean{
        return AppUtils.isInstallApp("com.ss.android.ugc.aweme")
    }
}
