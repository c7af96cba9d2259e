/*
 * Describes one search drawer section: a title, its item groups and flags for selection behaviour.
 */
package com.valtebex.aiyouxuan.model

import java.util.ArrayList

/**
 * Only isUnfold is a var, so a section's expanded state can change in place.
 */
data class NewSearchDrawerModel(
    val title: String,//标题
    var isUnfold:Boolean,
    val contents: ArrayList<NewSearchItemDrawerModel>,
    val isMultiple: Boolean = false,//数据是单选还是多选  false：单选   true：多选
    val isMandatory: Boolean = false,//数据是不是必选  ，true 必选。不改变数据，false，不必选，可以改变数据为默认数据”全部“
    val isHeader: Boolean = false,//标题是可点击，还是不可点击；true,不可点击，false可点击
    val isShowSort: Boolean = false
)
