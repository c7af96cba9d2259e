/*
 * Converts dp to pixels rounded to nearest (1.5 dp at density 3 gives 5) and formats the current
 * time as yyyyMMddHHmmss.
 */
package com.valtebex.library_base.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DensityUtils {
    fun dp2px(dp: Float): Int = (dp * AppUtils.getApplication().resources.displayMetrics.density + 0.5f).toInt()

    /** 当前时间,可作文件名 */
    fun getDate(): String = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
}
