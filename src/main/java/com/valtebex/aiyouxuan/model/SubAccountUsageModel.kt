/*
 * Read-only usage counters plus an ok flag; as a plain class, equality is by identity.
 */
package com.valtebex.aiyouxuan.model

class SubAccountUsageModel(
    val data_max: Int,
    val data_now: Int,
    val need_count: Int,
    val now: Int,
    val ok: Boolean,
    val pay_count: Int,
    val pay_now: Int,
    val surplus_count: Int
)
