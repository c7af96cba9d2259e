package com.valtebex.aiyouxuan.model

//页面跳转需要的数据模型
data class StartIntentModel(
    val page: String?,             //跳转的页面
    val needLogin: Boolean = false,//是否需要登录
    val params: Map<String, String>? //跳转传递的参数
)
