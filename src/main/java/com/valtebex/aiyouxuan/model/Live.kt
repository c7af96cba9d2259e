/*
 * Holds the figures for one live broadcast as an immutable value with no logic of its own, so
 * anything derived from it, such as totals, rankings or formatted numbers, is computed by the code
 * that reads it.
 */
package com.valtebex.aiyouxuan.model

import java.math.BigDecimal

/**
 * Every property is non-null with no default, so each constructor call must supply all of them.
 * Many counts and times are typed as String and need parsing before math or numeric sorting, while
 * sales amounts mix Long and BigDecimal. The generated equals compares every property, and
 * BigDecimal equality also checks scale, so two records whose max_price values are 1.0 and 1.00
 * compare unequal.
 */
data class Live(
        val live_id: String,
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
        val create_time: String,
        val finish_time: String,
        val user_id: String, //用户id
        val nickname: String, //用户昵称
        val user_tag: String, //用户等级
        val share_url: String,
        val fan_ticket: String, //音浪
        val like_count: String,
        val gift_uv_count: String, //送礼数
        val viewer_from_city: Double, //本地流量
        val viewer_from_follower: Double, //关注流量
        val viewer_from_video: Double, //视频流量
        val viewer_from_other: Double, //其他流量
        val begin_follower_count: String,
        val follower_count: String,
        val follower_grow: String,
        val platform_sales_count: String,//带货销量
        val platform_sales_grow: String,//带货销量增长
        val fix_after_platform_sales_grow: String,
        val business_sales: String,
        val is_finish: Boolean,
        val platform_sales_price: Long, //销售额
        val coupon_platform_sales_price: Long,
        val goods_count: String,
        val during_time: String,
        val short_id: String,
        val unique_id: String,
        val classifications: String,
        val sub_classifications: String,
        val last_update_time: String,
        val last_sales_price: BigDecimal, //补充销售额
        val last_sales_grow: String,
        val max_price: BigDecimal,
        val with_linkmic: Boolean,
        val per_people_price: Double, //人均消费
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
        val pit_earnings: Double, //下坑收入
        val buy_conversion: Double,
        val gift_conversion: Double
)
