/*
 * Holds one read-only link record: an id, a goods id, two timestamp strings, Int received and
 * status values, a url, a description and a code.
 */
package com.valtebex.aiyouxuan.model

data class LinkCollarListModel(val created_at: String,
                               val id: String,
                               val material_goods_id: String,
                               val received: Int,
                               val status: Int,
                               val updated_at: String,
                               val url: String,
                               val description: String,
                               val code: String
                               )
