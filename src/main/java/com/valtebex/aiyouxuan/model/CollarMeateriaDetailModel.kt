/*
 * Holds one material's detail record as immutable values: goods identity and links, prices and
 * fees, timestamps, status and a list of video_cname strings.
 */
package com.valtebex.aiyouxuan.model

data class CollarMeateriaDetailModel(
    val cid: String,
    val cname: String,
    val cos_fee: Double,
    val cos_radio: Int,
    val created_at: String,
    val download_url: String,
    val goods_id: String,
    val goods_image: String,
    val goods_url: String,
    val id: String,
    val price: Double,
    val status: Int,
    val title: String,
    val updated_at: String,
    val video_cname: List<String>
)
