/*
 * Pairs a period with a list of values; type defaults to null.
 */
package com.valtebex.aiyouxuan.model

data class PostGoodsCheckModel(
        val period: String,
        val period_value: List<String>,
        val type: String? = null
)
