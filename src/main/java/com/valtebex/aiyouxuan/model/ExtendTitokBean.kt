/*
 * Field-for-field copy of ExtendBean's shape as a distinct type; the two aren't interchangeable.
 */
package com.valtebex.aiyouxuan.model

data class ExtendTitokBean(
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
