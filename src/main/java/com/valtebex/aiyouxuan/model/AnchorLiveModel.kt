/*
 * Holds one record of a live session and its host as a plain Kotlin data class with no logic of
 * its own. Most counts, growth figures and timestamps are kept as String, prices as BigDecimal,
 * ratios and scores as Double, and levels and ability values as Int, so callers must parse the
 * String fields before doing arithmetic with them.
 */
package com.valtebex.aiyouxuan.model

import java.math.BigDecimal

/**
 * Every property except is_show_detail is a val with no default, so each must be passed when
 * constructing; is_show_detail is the only var and the only defaulted field, starting false. The
 * generated equals, hashCode and copy cover all listed properties, including is_show_detail, so
 * toggling it changes equality.
 */
data class AnchorLiveModel(
    val live_id: String,
    var is_show_detail: Boolean = false,
    val cover: String,
    val title: String,
    val current_user_count: String,
    val max_user_count: String,
    val is_sell_goods: Boolean,
    val total_user: String,
    val total_user2: String,
    val enter_count: String,
    val user_pay_score: String,
    val user_ticket_count: String,
    val user_id: String,
    val nickname: String,
    val user_tag: String,
    val share_url: String,
    val fan_ticket: String,
    val like_count: String,
    val gift_uv_count: String,
    val viewer_from_city: Double,
    val viewer_from_follower: Double,
    val viewer_from_video: Double,
    val viewer_from_other: Double,
    val begin_follower_count: String,
    val follower_count: String,
    val follower_grow: String,
    val platform_sales_count : String,
    val platform_sales_grow : String,
    val is_finish : Boolean,
    val platform_sales_price : BigDecimal,
    val coupon_platform_sales_price : BigDecimal,
    val goods_count : String,
    val during_time : String,
    val short_id : String,
    val unique_id : String,
    val classifications: String,
    val sub_classifications: String,

    val last_update_time: String,
    val last_sales_price : BigDecimal,
    val range_last_sales_price : String,
    val last_sales_grow : String,
    val range_last_sales_grow: String,

    val max_price: BigDecimal,
    val with_linkmic: Boolean,
    val per_people_price: Double,
    val avg_current_user: String,
    val avg_current_user_time: String,
    val is_gov_media_vip: String,
    val live_level_one: Int,
    val live_level_two: Int,
    val keep_score: Double,
    val keep_level: Int,
    val keep_type: Int,
    val sell_level: Int,
    val leave_user_count_percent: Double,
    val live_fd_status: String,
    val live_fd_count: String,
    val live_ad_status: String,
    val pit_earnings: Double,
    val buy_conversion: Double,
    val gift_conversion: Double,

    val ability_video_retention: Int,
    val ability_gmv: Int,
    val ability_interaction: Int,
    val ability_flow_traffic: Int,
    val create_time: String,
    val finish_time: String,
    val ability_uv: Double
)
