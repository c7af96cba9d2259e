/*
 * Holds one video entry of a list, combining fixed fields from the data with three flags that can
 * change on the same instance.
 */
package com.valtebex.aiyouxuan.model

/**
 * The three var flags default to false and, as constructor properties, count in equals and
 * hashCode, so changing one changes how the instance compares.
 */
data class CollarVideoListModel(
    val cname: String,
    val created_at: String,
    val downloaded: Int,
    val duration: String,
    val id: String,
    val ini_download: Int,
    val material_goods_id: String,
    val real_download: Int,
    val status: Int,
    val video_image: String,
    val size: String,
    val video_name: String,
    val percent: Int,
    val currentProgress: Long,
    val fileSize: Long,
    var isVisibi : Boolean = false,
    var isSelect : Boolean = false,
    var isDownload : Boolean = false,
    val video_url: String
)
