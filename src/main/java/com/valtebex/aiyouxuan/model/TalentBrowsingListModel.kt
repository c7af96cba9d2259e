/*
 * Immutable browsing-list entry of nine string fields; as a data class, instances compare by
 * value.
 */
package com.valtebex.aiyouxuan.model

data class TalentBrowsingListModel(
    val title: String,
    val title1: String,
    val uid: String,
    val img: String,
    val img1: String,
    val time: String,
    val data_id: String,
    val dsr: String,
    val price: String

)
