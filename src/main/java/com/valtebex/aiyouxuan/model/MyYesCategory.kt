/*
 * Data class pairing a string name with an integer id.
 */
package com.valtebex.aiyouxuan.model

data class MyYesCategory(
    val name: String,
    val id: Int
)
