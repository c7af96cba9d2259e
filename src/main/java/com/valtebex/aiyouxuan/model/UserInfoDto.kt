package com.valtebex.aiyouxuan.model

//获取的用户信息
data class UserInfoDto(
    val avatar: String,
    val city: String,
    val country: String,
    val e_account_role: String,
    val eaccount_role: String,
    val gender: Int,
    val nickname: String,
    val open_id: String,
    val province: String,
    val union_id: String,
    val update_time: String
)
