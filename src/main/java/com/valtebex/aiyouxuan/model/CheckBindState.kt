/*
 * Holds two binding flags and a category; Gson maps the bind_apple and bind_wx keys onto camelCase
 * properties.
 */
package com.valtebex.aiyouxuan.model

import com.google.gson.annotations.SerializedName

data class CheckBindState(
    @SerializedName("bind_apple")
    val bindApple: Boolean,
    @SerializedName("bind_wx")
    val bindWx: Boolean,
    val category: String
)
