/*
 * Holds a list of goods entries, each carrying its data plus mutable flags that control detail
 * display and selection.
 */
package com.valtebex.aiyouxuan.model

data class GoodsDataBean (
    val hist: List<GoodsSubDataBean>
) {
    /**
     * Only goodsNum, isVisibi and isSelect have defaults (0, false, false); fields are var, so
     * flags can be toggled in place.
     */
    data class GoodsSubDataBean(
        var goodsID: String,
        var goodsName: String,
        var goodsImage: String,
        var goodsNum: Int = 0,
        var goodsTotalSize: Long,
        var isVisibi: Boolean = false, // 用于标记 布局显示时 ，架商详情
        var isSelect: Boolean = false, // 用于标记 布局现在时 ，选中
        var time: String
    )
}
