package com.valtebex.aiyouxuan.common

/**
 * @description Route
 */
object Route {

    /**
     * Each value equals its constant's name. Keep the two in step when renaming.
     */
    const val homeCollarMaterial = "homeCollarMaterial" //首页领取素材页面

    const val homeMonitoring = "homeMonitoring" //首页监测素材页面

    const val warningNotice = "warningNotice" //预警通知
}
