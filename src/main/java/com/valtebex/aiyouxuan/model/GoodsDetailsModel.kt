package com.valtebex.aiyouxuan.model

/**
 * 商品详情
 */
data class GoodsDetailsModel(
        val activity_end_time: Int,
        val activity_id: Int,
        val activity_start_time: Int,
        val category_name: String,
        val cid: Int,
        val cover_img: String,
        val day_sales: Int,
        val detail_images: List<String>,
        val imgs: List<String>,
        val item_id: String,
        val item_url: String,
        val month_sales: Int,
        val origin_price: Int,
        val price: Int,
        val pub_ratio: Int,
        val ratio: Int,
        val sales: Int,
        val sharable: Int,
        val status: Int,
        val subsidy_ratio: String,
        val title: String,
        val two_hour_sales: Int
)
