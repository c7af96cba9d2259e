package com.valtebex.aiyouxuan.model

/**
 * 热度
 */
data class GoodsTrendListModel(
        val day_sales: Int,
        val item_id: String,
        val month_sales: Int,
        val pt: Int,
        val sales: Int,
        val two_hour_sales: Int
)
