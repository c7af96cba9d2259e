/*
 * Pairs a url with a state_id, the same two String fields as CreateQrCodeModel.
 */
package com.valtebex.aiyouxuan.model

data class CretaDouYinCode(
    val url: String,
    val state_id: String
)
