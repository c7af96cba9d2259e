/*
 * Treats a call made less than 1000 ms after the previous call as a double click. Every call
 * overwrites the stored timestamp, whatever the result.
 */
package com.valtebex.aiyouxuan.common.utils

object SystemClickUtil {

    private var clickTime: Long = 0

    fun isDoubleClick(): Boolean {
        val temp = System.currentTimeMillis()
        var timeD = temp - clickTime
        clickTime = temp
        return  timeD < 1000
    }
}
