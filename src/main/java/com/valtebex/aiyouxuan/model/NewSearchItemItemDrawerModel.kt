package com.valtebex.aiyouxuan.model

/**
 * Leaf option; isSelect is mutable and starts false, so options begin unselected.
 */
data class NewSearchItemItemDrawerModel(
    var content: String,//显示的值
    val key: String,//key
    var value: String,//key值
    var isSelect: Boolean = false//是否点击

)
