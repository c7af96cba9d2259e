/*
 * Immutable holder pairing a current and a paused grade, each with day count and expiry text.
 */
package com.valtebex.aiyouxuan.model

data class GradeInfo(
    val current_day: Int,
    val current_grade: String,
    val current_grade_expire_time: String,
    val paused_day: Int,
    val paused_grade: String,
    val paused_grade_expire_time: String,
    val service_time: String
)
