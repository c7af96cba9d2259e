package com.valtebex.aiyouxuan.model

/**
 * Every field, id and code included, is a non-null String with no default.
 */
data class VideoListModel(
    val code: String,
    val created_at: String, // 创建时间
    val icon: String, // 头像
    val id: String,
    val link: String, // 链接
    val live_id: String, // 直播间 id
    val live_name: String, // 直播间 名称
    val nick_name: String, // 昵称
    val platform: String, // 平台
    val tiktok_no: String, // tiktok 号
    val tiktok_user_id: String // tiktok 用户 id
)
