/*
 * Reports the free bytes on the data partition, read through StatFs anew at each call.
 */
package com.valtebex.aiyouxuan.common.device

import android.os.Environment
import android.os.StatFs

object PhoneUtils {
    /**
     * 手机内部存储剩余空间（字节）
     */
    fun getAvailableInternalMemorySize(): Long = StatFs(Environment.getDataDirectory().path).availableBytes
}
