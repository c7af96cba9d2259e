/*
 * Data class wrapping a single list of strings.
 */
package com.valtebex.aiyouxuan.model

data class NewPostGoodsCheckModel(
    val period_value: List<String>
)
