package com.valtebex.aiyouxuan.model

//签到状态数据模型
data class SignInStateModel(
    val continuous_days: Int,//连续签到天数
    val today: String,       //今天日期月日
    val date_info: ArrayList<String>, //7天日期月日
    val sign_info: ArrayList<Boolean>//7天签到状态
)
