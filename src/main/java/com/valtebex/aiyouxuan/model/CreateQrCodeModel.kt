/*
 * Pairs a url with a state_id as one immutable value.
 */
package com.valtebex.aiyouxuan.model

data class CreateQrCodeModel(
    val url: String,
    val state_id: String
)
