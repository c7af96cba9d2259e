/*
 * Wraps a response whose success means code 200, defaulting to code -1 with a fixed message.
 */
package com.valtebex.library_base.base

data class BaseResult<out T>(val code: Int = -1,
                         val msg: String = "异常,请稍后再试...",
                         val data: T,
                         @Transient val throwable: Throwable? = null) {
    var date:String?=null

    val success: Boolean get() = code == 200
    val fail: Boolean get() = code != 200
}
