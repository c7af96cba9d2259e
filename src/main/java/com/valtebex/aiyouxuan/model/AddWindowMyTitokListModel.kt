package com.valtebex.aiyouxuan.model

/**
 * isSelect and exists are mutable; isSelect starts false unless passed in.
 */
data class AddWindowMyTitokListModel(
        var isSelect: Boolean = false,//是否选择
        var exists: Boolean,//是否已添加 true 已添加 false 未添加
        val extend: String,//抖账号id
        val extend_bean: ExtendTitokBean,
        val id: String
) {
}
