package com.valtebex.aiyouxuan.model

/**
 * 排序需要的数据模型
 */
data class SortModel(
    val key: String,
    val value: String,
    val text: String,//显示的文字
    var isSelect: Boolean = false, //是否选中
    var isMultiple: Boolean = false //多行只有一个属性
)
