/*
 * Data class holding a boolean flag, a string id and a nested Live value.
 */
package com.valtebex.aiyouxuan.model

data class NewLive(
    val is_finish: Boolean,
    val live_id: String,
    val live: Live
)
