/*
 * Carries one record of contact details, fan count, cost range, status and start and end times as
 * immutable values.
 */
package com.valtebex.aiyouxuan.model

/**
 * Times are Strings here, while cost bounds and fans are Ints.
 */
data class HomeTaletListModel(
    val contact: String,
    val cost_end: Int,
    val cost_start: Int,
    val created_at: String,
    val end_time: String,
    val fans: Int,
    val gmv: String,
    val icon: String,
    val id: String,
    val nick_name: String,
    val phone: String,
    val remark: String,
    val self_discipline: String,
    val start_time: String,
    val status: Int,
    val tiktok_no: String,
    val tiktok_user_id: String,
    val updated_at: String
)
