/*
 * Holds one account's profile and statistics record: identity and location, follower and video
 * counts, month-by-month scores, live-sale averages, shop details, and nested live and monitoring
 * objects. Most counts are kept as strings, averages and scores as doubles, and total live sales
 * as a BigDecimal. Only the selection flag and the monitoring flag are mutable, so these two can
 * be changed in place while every other value stays fixed.
 */
package com.valtebex.aiyouxuan.model

import java.math.BigDecimal

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the two mutable flags, so toggling isSelect or live_group_monitoring changes equality
 * and hash code. Only isSelect has a default, so every other property must be passed. All are
 * non-null types, so no field can hold null.
 */
data class AnchorModel(
        var isSelect: Boolean = false,
        val user_id: String,
        val nickname: String,
        var live_group_monitoring: Boolean,   // 代表已经被监控了
        val avatar_larger: String,
        val user_score: Double,
        val follower_count: String,
        val user_tag: String,
        val unique_id: String,

        val short_id: String,
        val birthday: String,
        val age_flag: Int,
        val aweme_count: String,
        val dongtai_count: String,
        val following_count: String,
        val favoriting_count: String,
        val total_favorited: String,
        val country: String,
        val province: String,
        val city: String,
        val district: String,
        val location: String,
        val constellation: Int,
        val custom_verify: String,
        val is_verified: Int,
        val signature: String,
        val share_url: String,
        val gender: Int,
        val enterprise_verify_reason: String,
        val is_gov_media_vip: Int,
        val is_star: Int,
        val commerce_user_level: Int,
        val last_update_time: String,
        val with_fusion_shop_entry: Int,
        val self_video_count: String,
        val is_reset_user: Int,
        val mcn_id: String,
        val video_comment_total_count: String,
        val video_forward_total_count: String,
        val video_share_total_count: String,
        val video_good_total_count: String,
        val video_download_total_count: String,
        val goods_count: String,
        val live_count: String,
        val goods_live_count: String,
        val avg_live_goods_count: String,

        val avg_live_goods_price: Double,
        val avg_live_sales_price: Double,
        val avg_live_total_user: String,
        val avg_live_user_price: Double,
        val score_now_months_ago: Double,
        val score_four_months_ago: Double,
        val score_three_months_ago: Double,
        val score_two_months_ago: Double,
        val percentage: Double,
        val shop_logo: String,
        val shop_name: String,
        val level: String,
        val encrypt_shop_id: String,
        val live_classifications: String,
        val live_price_stage: Int,
        val total_follower_count: String,
        val sales: String,
        val live_total_sales: String,
        val live_total_sales_price: BigDecimal,
        val share_rank_flag: Boolean,
        val user_live_info: UserLiveInfo,
        val user_live_info2: UserLiveInfo2,
        val new_live: NewLive,

        val monitor_live: MonitorLive,

        )
