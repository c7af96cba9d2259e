/*
 * Holds one ad record; only img_url, target, event_id and android_params may be null.
 */
package com.valtebex.aiyouxuan.model

data class AdModel(
    val img_url: String?,
    val name: String,
    val status: String,
    val target: String?,//%_blank新页面，%_self当前页面
    val target_url: String,
    val event_id: String?,
    val type: String,
    val android_params: String?
)
