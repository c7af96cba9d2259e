/*
 * Holds count and sales totals, all as strings except sales_price, whose BigDecimal keeps exact
 * decimal values without binary rounding.
 */
package com.valtebex.aiyouxuan.model

import java.math.BigDecimal

data class AnchorLiveTotalCountModel(
    val goods_count: String,
    val tickets_count: String,
    val like_count: String,
    val live_goods_count: String,
    val sales: String,
    val range_sales: String,
    val sales_price: BigDecimal,
    val range_sales_price: String
) {
}
