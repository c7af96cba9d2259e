/*
 * Pairs a can_use flag with a list of VIP entries.
 */
package com.valtebex.aiyouxuan.model

data class IsFirstPurchase(
    val can_use: Boolean,
    val grade_package: List<VIP>
)
