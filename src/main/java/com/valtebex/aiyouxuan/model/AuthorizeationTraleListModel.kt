/*
 * Holds one list entry with its announcement configs and linked open-oauth users; isSelect and
 * read are the only mutable fields, and isSelect defaults to false.
 */
package com.valtebex.aiyouxuan.model

data class AuthorizeationTraleListModel(
    val announcement_config_beans: List<AnnouncementConfigBean>,
    val dy_open_oauth_user_beans: List<DyOpenOauthUserBean>,
    val id: String,
    val nick_name: String,
    val self_discipline: String,
    var isSelect: Boolean = false,
    var read: Boolean,
    val star_type: Int,
    val tiktok_user_id: String
)
