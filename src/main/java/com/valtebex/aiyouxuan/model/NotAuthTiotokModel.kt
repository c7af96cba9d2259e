package com.valtebex.aiyouxuan.model

/**
 * Keep snake_case names; name-based serializers would map renamed properties to different fields.
 */
data class NotAuthTiotokModel(
    val aweme_show_id: String,//抖音号
    val id: String,//抖音id
    val nick_name: String//抖音名字
)
