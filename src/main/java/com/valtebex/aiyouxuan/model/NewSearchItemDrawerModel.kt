package com.valtebex.aiyouxuan.model

import java.util.ArrayList

/**
 * Range fields default to an empty string but also accept null, so treat both as unset; editNum
 * defaults to 10.
 */
data class NewSearchItemDrawerModel(
    var content: String,//显示的值
    val contents: ArrayList<NewSearchItemItemDrawerModel>,//具体的item值
    val key: String = "",//key
    var value: String = "",//key值
    var isSelect: Boolean = false,//是否点击
    var isEdit: Boolean = false,//是否可编辑
    var isUnfold: Boolean = true,//item是否展开
    var isMultiple: Boolean = false,//数据是单选还是多选  false：单选   true：多选
    var isMandatory: Boolean = false,//数据是不是必选  ，true 必选。不改变数据，false，不必选，可以改变数据为默认数据”全部“
    var min: String? = "",//最小值
    var max: String? = "",//最大值
    var minEnd:String? = "",//最小值
    var maxEnd:String? = "",//最大值
    var editNum:Int? = 10,//最大点赞数等
    val dataCodeName: String = "",
    val dataCode: String = ""
)
