/*
 * Immutable data class of two string fields, both compared by the generated equals.
 */
package com.valtebex.aiyouxuan.model

data class MonitorLive(
    val created_at: String,
    val tiktok_user_id: String
)
