/*
 * Pairs a sign-in day number with the grade configured for it.
 */
package com.valtebex.aiyouxuan.model

data class SignInDayInfo(
    val day: Int,
    val grade: Int
)
