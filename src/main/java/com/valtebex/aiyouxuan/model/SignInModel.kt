package com.valtebex.aiyouxuan.model

//签到成功数据模型
data class SignInModel(
    val continuous_days: Int,
    val points: String,
    val reason: String,
    val success: Boolean,
    val give_grade_config: SignInDayInfo//等级数据
)
