package com.valtebex.aiyouxuan.model

//积分模型
data class SignIntegralModel(
    val points: String
)
