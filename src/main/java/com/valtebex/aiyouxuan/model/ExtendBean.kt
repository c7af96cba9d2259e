/*
 * Immutable user profile record with nickname, avatar, gender, location fields and ids; no field
 * accepts null.
 */
package com.valtebex.aiyouxuan.model

data class ExtendBean(
    val avatar: String,
    val city: String,
    val country: String,
    val eAccountRole: String,
    val gender: Int,
    val nickname: String,
    val openId: String,
    val province: String,
    val unionId: String,
    val updateTime: String
)
