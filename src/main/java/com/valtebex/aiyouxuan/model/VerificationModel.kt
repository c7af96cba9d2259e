/*
 * Holds one verification response as four read-only values, compared field by field.
 */
package com.valtebex.aiyouxuan.model

data class VerificationModel(
    val appid: String,
    val randstr: String,
    val ret: Int,
    val ticket: String
)
