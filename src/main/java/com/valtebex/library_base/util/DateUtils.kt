/*
 * Formats the first or last day of a month offset from the current one as yyyy-MM-dd in the
 * default locale.
 */
package com.valtebex.library_base.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils {
    private fun monthDay(offset: Int, end: Boolean): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, offset)
        // getActualMaximum is read after the month shift, so offset -1 from March ends on 28 or
        // 29.
        calendar.set(Calendar.DAY_OF_MONTH, if (end) calendar.getActualMaximum(Calendar.DAY_OF_MONTH) else 1)
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }

    /** 距本月offset个月的那个月的第一天 yyyy-MM-dd */
    fun nowMonthStartTime(offset: Int): String = monthDay(offset, false)

    /** 距本月offset个月的那个月的最后一天 yyyy-MM-dd */
    fun nowMonthEndTime(offset: Int): String = monthDay(offset, true)
}
