package com.valtebex.aiyouxuan.model

/**
 * 微信登录
 */
data class WxLoginModel(
    val need_bind: Boolean,
    val open_id: String,
    val user_info: UserLoginModel
)
