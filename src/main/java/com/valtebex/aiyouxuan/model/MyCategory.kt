/*
 * Data class of string fields plus an untyped nodes list, which equals compares element by
 * element.
 */
package com.valtebex.aiyouxuan.model

data class MyCategory(
    val cids: String,
    val created_at: String,
    val id: String,
    val nodes: List<Any>,
    val updated_at: String
)
