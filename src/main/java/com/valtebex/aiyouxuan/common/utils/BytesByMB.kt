/*
 * Turns byte counts into text, either as a bare count divided by 1024 with the remainder dropped,
 * or scaled through B, KB, MB, GB and TB.
 */
package com.valtebex.aiyouxuan.common.utils

import java.util.Locale

object BytesByMB {
    /**
     * 除以 1024 取整（字节→KB，KB→MB），结果为纯数字文本
     */
    fun bytes2kb(bytes: Long): String = (bytes / 1024).toString()

    /**
     * 带单位的大小，如 1.50MB
     */
    fun bytes2kbFormat(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var size = bytes.toDouble()
        var unit = 0
        // Divides while the size is at least 1024 and the unit is below TB: 1536 gives 1.50KB,
        // while 1023 stays 1023B.
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "${bytes}B" else String.format(Locale.US, "%.2f%s", size, units[unit])
    }
}
