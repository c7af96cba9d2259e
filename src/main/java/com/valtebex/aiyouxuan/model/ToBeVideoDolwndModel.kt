/*
 * Immutable video entry whose eight fields, sizes and duration included, are strings compared by
 * value.
 */
package com.valtebex.aiyouxuan.model

data class ToBeVideoDolwndModel(
    val GoodsId: String,
    val id: String,
    val videoImage: String,
    val videoUrl: String,
    val videoSize: String,
    val fileSize: String,
    val videoCname: String,
    val videoDuration: String
)
