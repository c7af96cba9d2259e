/*
 * Holds one bound account record as plain strings and integers, all read-only; balance and
 * bind_state are the only numeric fields.
 */
package com.valtebex.aiyouxuan.model

data class AuthorzaTiktokListModel(
    val access_time: String,
    val account_id: String,
    val advertiser_id: String,
    val avatar_url: String,
    val aweme_show_id: String,
    val balance: Int,
    val bind_id: String,
    val bind_state: Int,
    val create_time: String,
    val dy_uid: String,
    val id: String,
    val nick_name: String,
    val user_id: String
)
