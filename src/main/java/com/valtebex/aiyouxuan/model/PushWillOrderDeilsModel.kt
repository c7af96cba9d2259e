/*
 * Holds one read-only record of a promoted order: its advertiser, spend and return figures,
 * engagement counts, the advertised goods and video, and numeric states paired with display text.
 * Beyond the equality, copy and toString methods Kotlin generates for data classes, it has no
 * behaviour of its own.
 */
package com.valtebex.aiyouxuan.model

/**
 * All 42 properties are non-null vals with no defaults, so each must be supplied at construction.
 * Every count and times field is a String, consume, pay and total amounts are Double while
 * remain_amount is Int, and state codes are Int beside their text.
 */
data class PushWillOrderDeilsModel (
        val advertiser_id : String,
        val click_times: String,
        val comment_cnt: String,
        val consume_amount: Double,
        val convert_cnt: String,
        val convert_cost: Double,
        val create_time: String,
        val delivery_seconds: Int,
        val delivery_type_desc: String,
        val dy_nick_name: String,
        val dy_state: Int,
        val dy_state_desc: String,
        val dy_uid: String,
        val favoriting_cnt: String,
        val goods_img_path: String,
        val goods_name: String,
        val goods_price: String,
        val id: String,
        val max_delivery_seconds: Int,
        val new_follower_cnt: String,
        val optimized_type_desc: String,
        val order_id: String,
        val pay_amount: Double,
        val play_times: String,
        val presale_transaction_amount: String,
        val presale_transaction_cnt: String,
        val pricing_target: Int,
        val pricing_target_desc: String,
        val remain_amount: Int,
        val roi: Double,
        val share_cnt: String,
        val show_times: String,
        val state: Int,
        val state_name: String,
        val total_amount: Double,
        val transaction_amount: String,
        val transaction_cnt: String,
        val video_author: String,
        val video_id: String,
        val video_img_path: String,
        val video_title: String,
        val visit_cnt: String
)
