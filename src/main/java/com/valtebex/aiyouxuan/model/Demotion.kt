/*
 * Immutable holder of three integers, compared by value as a data class.
 */
package com.valtebex.aiyouxuan.model

data class Demotion(
    val cache: Int,
    val forbid: Int,
    val time: Int
)
