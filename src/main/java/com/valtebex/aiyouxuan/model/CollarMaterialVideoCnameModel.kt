/*
 * Pairs a cname and count with mutable selection state; selectInt defaults to 0.
 */
package com.valtebex.aiyouxuan.model

data class CollarMaterialVideoCnameModel(
    val cname: String,
    val count: String,
    var selectInt: Int = 0,
    var isSelect: Boolean
)
