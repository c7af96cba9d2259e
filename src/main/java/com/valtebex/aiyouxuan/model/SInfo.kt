/*
 * Holds one sign-in record: its info text, current index and time.
 */
package com.valtebex.aiyouxuan.model

data class SInfo(//签到記錄
    val info: String,
    val now_index: Int,
    val time: String
)
