/*
 * Holds the sign-in rules: points-clearing time, description, per-day grades and points, and task
 * types.
 */
package com.valtebex.aiyouxuan.model

data class SignInConfigModel(//签到规则配置返回
    val clear_points_time: String,
    val description: String,
    val day_give_grade_config: List<SignInDayInfo>,
    val day_points_config: List<Int>,
    val type_vo: List<SignInTaskInfo>
)
