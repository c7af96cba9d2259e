/*
 * Carries one snapshot of live and sales figures as an immutable value whose fields are all
 * non-null.
 */
package com.valtebex.aiyouxuan.model

import java.math.BigDecimal

/**
 * All fifteen properties take part in equals, hashCode and copy; only last_sales_price is a
 * BigDecimal, while range_last_sales_price stays a String.
 */
data class UserLiveInfo2 (
        val live_count : String,
        val live_goods_count : String,
        val fan_ticket : String,
        val user_pay_score : String,
        val last_sales_price : BigDecimal,
        val last_sales_grow : String,
        val goods_count : String,
        val avg_current_user : String,
        val total_user : String,
        val goods_total_user : String,
        val range_last_sales_grow : String,
        val range_last_sales_price : String,
        val fans_club_today_new_fans_count : String,
        val fans_club_inc : String,
        val give_ticket : String
)
