/*
 * Turns epoch milliseconds and second counts into display text, and builds Date values relative to
 * now. Each formatter and parser makes its own SimpleDateFormat in the default zone and locale,
 * and format1 to format14 all pass through the top-level format(Date, String). The Long
 * second-count formatters share one split into days, hour-of-day, minute and second, and differ
 * only in which parts they print. None of them prints the days, so whole days drop out. Relative
 * functions read the system clock at each call.
 */
package com.ralvatec.recoups.common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * 文字格式：
 * 2019年2月12日
 * 2019.2.12
 * 2019/2/12
 * 2019.2.12 9:41
 * 19:41
 */
object DateUtil {
    /**
     *  格式化时间戳
     * @param time: 毫秒为单位
     */
    fun getTimeFormatText(time: Long): String {
        // A month counts as 31 days, so the year cut-off is 12 * 31 = 372 days. At least that
        // shows yyyy-MM-dd, at least a day shows MM-dd, and anything shorter shows truncated hours
        // or minutes: 90 minutes ago gives 1小时前. A future time makes diff negative and falls
        // through to 刚刚.
        val minute = (1000 * 60 * 1).toLong()//分
        val hour = 60 * minute//小时
        val day: Long = 24 * hour //天
        val month: Long = 31 * day //月
        val year: Long = 12 * month//年
        val diff: Long = System.currentTimeMillis() - time//计算时间差
        return when {
            diff >= year -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                sdf.format(time)
            }
            diff >= day -> {
                val sdf = SimpleDateFormat("MM-dd")
                sdf.format(time)
            }
            diff >= hour -> {
                (diff / hour).toString() + "小时前"
            }
            diff >= minute -> {
                (diff / minute).toString() + "分钟前"
            }
            else -> "刚刚"
        }
    }

    fun getFormatTime2(time: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date(time)).toString()
    }

    fun getTimeFormatText2(time: Long): String? {
        // Never shows a date. Days use Math.rint, which rounds halves to even, while hours and
        // minutes round up. 90 minutes gives ceil(1.5) = 2小时前, 36 hours gives rint(1.5) = 2天前, and
        // 60 hours gives rint(2.5) = 2天前.
        val minute = (1000 * 60 * 1).toLong()//分
        val hour = 60 * minute//小时
        val day: Long = 24 * hour //天

        val diff: Long = System.currentTimeMillis() - time //计算时间差
        return when {
            diff >= day -> {
                val result = Math.rint(diff.toDouble() / day).toLong()
                result.toString() + "天前"
            }
            diff >= hour -> {
                val result = Math.ceil(diff.toDouble() / hour).toLong()
                result.toString() + "小时前"
            }
            diff >= minute -> {
                val result = Math.ceil(diff.toDouble() / minute).toLong()
                result.toString() + "分钟前"
            }
            else -> "刚刚"
        }
    }

    /**
     * 秒转换成时分秒的时间格式 前面加零的
     * 时分秒个位数的时候，会加零，十位数的时候，不会加零。
     * @param time
     * @return
     */
    fun formatLongToTimeStr1(time: Long): String? {
        // Hour, minute and second are what is left within the day after whole days are taken off.
        // 90061 seconds is 1 day, 1 hour, 1 minute and 1 second; the day is dropped, giving
        // 01:01:01.
        val day: Long = time / 60 / 60 / 24
        var hour = time / 60 / 60
        hour -= day * 24 //小时数 = 秒数 / 60 / 60 - 天数 * 24
        val minute: Long = time / 60 - day * 24 * 60 - hour * 60 //分钟数 = 秒数 / 60 - 天数 * 24 * 60 - 小时数 * 60
        val second: Long = time - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60
        // Only single-digit values get a leading zero; 10 or more is used as it is.
        val strHour = if (hour.toString().length < 2) "0" + hour else hour.toString()
        val strMinute: String =
            if (minute.toString().length < 2) "0" + minute else minute.toString()
        val strSecond: String =
            if (second.toString().length < 2) "0" + second else second.toString()
        return "$strHour:$strMinute:$strSecond"
    }


    /**
     * 秒转换成时分秒的时间格式
     * 有小时 展示几小时几分
     * 没有小时 展示几分
     * @param time
     * @return
     */
    fun formatLongToTimeStr(time: Long): String? {
        // Seconds are thrown away and the minute part always appears, so 3600 gives 1小时0分 and 59
        // gives 0分.
        val day: Long = time / 60 / 60 / 24
        var hour = time / 60 / 60
        hour -= day * 24 //小时数 = 秒数 / 60 / 60 - 天数 * 24
        var minute: Long = time / 60 - day * 24 * 60 - hour * 60 //分钟数 = 秒数 / 60 - 天数 * 24 * 60 - 小时数 * 60

        return (if (hour > 0) "${hour}小时" else "") +
                if (minute > 0) "${minute}分" else "0分"
    }

    fun formatLongToTimeStr6(time: Long): String? {
        val day: Long = time / 60 / 60 / 24
        var hour = time / 60 / 60
        hour -= day * 24 //小时数 = 秒数 / 60 / 60 - 天数 * 24
        var minute: Long = time / 60 - day * 24 * 60 - hour * 60 //分钟数 = 秒数 / 60 - 天数 * 24 * 60 - 小时数 * 60
        var second: Long = time - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60

        // Seconds are returned only when hour and minute are both zero, and are dropped otherwise,
        // so 3605 gives 1小时 and 45 gives 45秒.
        var retHour = ""
        var retMinute = ""
        if (hour > 0) {
            retHour = "${hour}小时"
        }
        if (minute > 0) {
            retMinute = "${minute}分钟"
        }
        val retSecond = "${second}秒"

        if (retHour.isEmpty() && retMinute.isEmpty()) {
            return retSecond
        }

        return "$retHour$retMinute"
    }

    fun formatLongToTimeStr8(time: Long): String? {
        val day: Long = time / 60 / 60 / 24
        var hour = time / 60 / 60
        hour -= day * 24 //小时数 = 秒数 / 60 / 60 - 天数 * 24
        var minute: Long = time / 60 - day * 24 * 60 - hour * 60 //分钟数 = 秒数 / 60 - 天数 * 24 * 60 - 小时数 * 60
        var second: Long = time - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60

        var retHour = ""
        var retMinute = ""
        if (hour > 0) {
            retHour = "${hour}小时"
        }
        if (minute > 0) {
            retMinute = "${minute}分"
        }
        val retSecond = "${second}s"

        // With no hour or minute, retMinute adds nothing and 45 gives 45s. Otherwise all three
        // parts show, so 3725 gives 1小时2分5s.
        if (retHour.isEmpty() && retMinute.isEmpty()) {
            return "$retMinute$retSecond"
        }

        return "$retHour$retMinute$retSecond"
    }

    fun formatLongToTimeStr7(time: Long): String? {
        val day: Long = time / 60 / 60 / 24
        var hour = time / 60 / 60
        hour -= day * 24 //小时数 = 秒数 / 60 / 60 - 天数 * 24
        var minute: Long = time / 60 - day * 24 * 60 - hour * 60 //分钟数 = 秒数 / 60 - 天数 * 24 * 60 - 小时数 * 60
        var second: Long = time - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60

        var retHour = ""
        // retMinute starts as 0分钟 and so is never empty, which makes the result always hours plus
        // minutes: 45 gives 0分钟 and 3725 gives 1小时2分钟.
        var retMinute = "0分钟"
        if (hour > 0) {
            retHour = "${hour}小时"
        }
        if (minute > 0) {
            retMinute = "${minute}分钟"
        }
        val retSecond = "${second}秒"

        if (retHour.isEmpty() && retMinute.isEmpty()) {
            return retSecond
        }

        return "$retHour$retMinute"
    }

    fun formatLongToTimeStr8(second: Int): String? {

        // This Int overload does no day split, so hours can go past 24. Only more than 3600
        // seconds takes the hour path; exactly 3600 takes the minute path and gives 60分钟.
        val hourFlag = second > 3600
        var retHour = 0
        var retMinute = 0
        var retSecond = 0
        if (hourFlag) {
            retHour = second / 3600
            val secondRes0 = second % 3600
            if (secondRes0 != 0) {
                val minuteFlag = secondRes0 >= 60
                if (minuteFlag) {
                    retMinute = secondRes0 / 60
                    retSecond = secondRes0 % 60
                    if (retSecond == 0) {
                        retSecond = 0
                    }
                } else {
                    retSecond = secondRes0
                }
            }
        } else {
            retMinute = second / 60
            retSecond = second % 60
            if (retSecond == 0) {
                retSecond = 0
            }
        }
        // Output shows hours and minutes when either is positive, otherwise just the seconds.
        // 3725 gives "1小时2分钟".
        return if (retHour > 0 || retMinute > 0) {
            (if (retHour > 0) "${retHour}小时" else "") + (if (retMinute > 0) "${retMinute}分钟" else "")
        } else {
            "${retSecond}秒"
        }

    }


    fun formatLongToTimeStr5(time: Long): String? {
        val day: Long = time / 60 / 60 / 24
        var hour = time / 60 / 60
        hour -= day * 24 //小时数 = 秒数 / 60 / 60 - 天数 * 24
        var minute: Long = time / 60 - day * 24 * 60 - hour * 60 //分钟数 = 秒数 / 60 - 天数 * 24 * 60 - 小时数 * 60
        var second: Long = time - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60

        // Seconds always show and zero hours or minutes are left out, so 3605 gives 1小时5秒 and 0
        // gives 0秒.
        val retHour = if (hour > 0) "${hour}小时" else ""
        val retMinute = if (minute > 0) "${minute}分" else ""
        val retSecond = "${second}秒"

        return "$retHour$retMinute$retSecond"
    }

    /**
     * 秒转换成时分秒的时间格式
     * 有小时 展示几小时几分钟
     * 没有小时 展示几分钟
     * @param time
     * @return
     */
    fun formatLongToTimeStr2(time: Long): String? {
        // Under a minute this returns a bare "0" with no unit. From 60 on, zero parts are left out
        // and seconds are dropped, so 3600 gives 1小时 and 3661 gives 1小时1分钟.
        if(time < 60){
            return "0"
        }
        val day: Long = time / 60 / 60 / 24
        var hour = time / 60 / 60
        hour -= day * 24 //小时数 = 秒数 / 60 / 60 - 天数 * 24
        var minute: Long = time / 60 - day * 24 * 60 - hour * 60 //分钟数 = 秒数 / 60 - 天数 * 24 * 60 - 小时数 * 60


        return (if (hour > 0) "${hour}小时" else "") +
                if (minute > 0) "${minute}分钟" else ""
    }


    /**
     * 秒转换成时分秒的时间格式
     * 为零的部分不展示
     * @param time
     * @return
     */
    fun formatLongToTimeStr4(time: Long): String? {
        // Under a minute the seconds show even when they are 0, giving 0秒. From 60 on, zero parts
        // are left out, so 3601 gives 1小时1秒.
        if(time < 60){
            return "${time}秒"
        }
        val day: Long = time / 60 / 60 / 24
        var hour = time / 60 / 60
        hour -= day * 24 //小时数 = 秒数 / 60 / 60 - 天数 * 24
        var minute: Long = time / 60 - day * 24 * 60 - hour * 60 //分钟数 = 秒数 / 60 - 天数 * 24 * 60 - 小时数 * 60
        var second: Long = time - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60


        return (if (hour > 0) "${hour}小时" else "") +
                (if (minute > 0) "${minute}分" else "") +
                (if (second > 0) "${second}秒" else "")
    }

    /**
     * 秒转换成分秒的时间格式
     * 有分钟 展示 分:秒
     * 没有分钟 只展示秒
     */
    fun formatLongToTimeStr3(time: Long): String? {
        val day: Long = time / 60 / 60 / 24
        var hour = time / 60 / 60
        hour -= day * 24 //小时数 = 秒数 / 60 / 60 - 天数 * 24
        var minute: Long = time / 60 - day * 24 * 60 - hour * 60 //分钟数 = 秒数 / 60 - 天数 * 24 * 60 - 小时数 * 60
        var second: Long = time - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60

        // Hours are dropped and seconds are not padded, so 65 gives 1:5, 3665 also gives 1:5, and
        // 30 gives 30.
        return (if (minute > 0) "${minute}:" else "") + second.toString()
    }

    // 判断日期是否为今天
    fun isToday(date: Date): Boolean {
        val nowCal = Calendar.getInstance() //得到日历实例（当前时间的日历）
        nowCal.time = Date(System.currentTimeMillis())
        val otherCal = Calendar.getInstance()
        otherCal.time = date
        // Same calendar year and same day-of-year, both in the default time zone.
        return (otherCal[Calendar.YEAR] == nowCal[Calendar.YEAR]
                && otherCal[Calendar.DAY_OF_YEAR] - nowCal[Calendar.DAY_OF_YEAR] == 0)
    }

    // 获取某小时的时间
    fun someHourDate(amount: Int): Date {
        val day = GregorianCalendar()
        // Counts from the current instant, so the minutes and seconds of now are kept; a negative
        // amount goes back in time.
        day.add(Calendar.HOUR, amount)
        return day.time
    }

    // 获取某几天的时间
    fun somedayDate(amount: Int): Date {
        val day_of_month = GregorianCalendar()
        day_of_month.add(Calendar.DAY_OF_MONTH, amount)
        return day_of_month.time
    }

    // 获取的当前时间的某几天前或后的时间
    fun somedayDate(date: Date, amount: Int): Date {
        // Starts from the given date instead of now and keeps its time of day.
        val day_of_month = GregorianCalendar()
        day_of_month.time = date
        day_of_month.add(Calendar.DAY_OF_MONTH, amount)
        return day_of_month.time
    }

    fun someWeekStartDate(amount: Int): Date {
        val cal = Calendar.getInstance()
        // Moves by whole weeks: 0 is the current week and -1 the one before. The time of day is
        // kept from now.
        cal.add(Calendar.DATE, amount * 7) //把日期设置为当前周
        // Set before DAY_OF_WEEK so that the day is resolved within a Monday-first week.
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek) //设置为一周中的第几天
        return cal.time
    }

    fun someWeekEndDate(amount: Int): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, amount * 7) //把日期设置为当前周
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek + 6) //设置为一周中的第几天
        return cal.time
    }

    // 获取某月的时间
    fun someMonthDate(amount: Int): Date {
        val day = GregorianCalendar()
        day.add(Calendar.MONTH, amount)
        return day.time
    }

    /***
     * 获取 今天的的开始时间
     * 2018-07-23 16:00:00 -> 2018-07-23 00:00:00
     */
    fun getDayBeginTime(date: Date? = null): Date {
        // A null date means today.
        val calendar = Calendar.getInstance()
        date?.let {
            calendar.time = date
        }
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /***
     * 获取 今天的的结束时间
     * 2018-07-23 16:00:00 -> 2018-07-23 23:59:59
     */
    fun getDayEndTime(date: Date? = null): Date {
        val calendar = Calendar.getInstance()
        date?.let {
            calendar.time = date
        }
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        // The last millisecond of the day, so a range from getDayBeginTime to here takes in the
        // whole day. getDayEndTime2 stops at 23:59:59.000 instead.
        calendar[Calendar.MILLISECOND] = 999
        return calendar.time
    }

    fun getDayEndTime2(date: Date? = null): Date {
        val calendar = Calendar.getInstance()
        date?.let {
            calendar.time = date
        }
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * 返回系统的日期
     */
    fun getDate(): String {
        val t: Calendar = Calendar.getInstance()
        val year = "" + t.get(Calendar.YEAR)
        // Calendar.MONTH 从 0 开始
        val month = "" + (t.get(Calendar.MONTH) + 1)
        val day = "" + t.get(Calendar.DAY_OF_MONTH)
        val hour = "" + t.get(Calendar.HOUR_OF_DAY)
        val minute = "" + t.get(Calendar.MINUTE)
        val second = "" + t.get(Calendar.SECOND)
        // No field is zero-padded, so month 3 and minute 7 print as 3 and 7.
        return "$year-$month-$day $hour:$minute:$second"
    }

    fun compareDate(nowDate: String?, compareDate: String?): Boolean {
        val dft = SimpleDateFormat("yyyy-MM-dd")
        var result = false
        try {
            // The first argument is parsed into compare and the second into nowdt. The result is
            // true only when the first day is strictly earlier; equal days give false, and so does
            // any parse exception, which is printed and then ignored.
            val compare = dft.parse(nowDate)
            val nowdt = dft.parse(compareDate)
            result = compare.before(nowdt)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun compareDate2(nowDate: String?, compareDate: String?): Boolean {
        val dft = SimpleDateFormat("yyyyMMdd")
        var result = false
        try {
            // The same rule as compareDate, for compact yyyyMMdd strings.
            val compare = dft.parse(nowDate)
            val nowdt = dft.parse(compareDate)
            result = compare.before(nowdt)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun format1(timestamp: Long): String {
        return format(Date(timestamp), "yyyy年MM月dd日")
    }

    fun format2(timestamp: Long): String {
        return format(Date(timestamp), "yyyy.MM.dd")
    }

    fun format3(timestamp: Long): String {
        return format(Date(timestamp), "yyyy/MM/dd")
    }

    fun format4(timestamp: Long): String {
        return format(Date(timestamp), "yyyy.MM.dd HH:mm")
    }

    fun format5(timestamp: Long): String {
        return format(Date(timestamp), "HH:mm")
    }

    fun format6(timestamp: Long): String {
        return format(Date(timestamp), "yyyy-MM-dd HH:mm")
    }

    fun format7(timestamp: Long): String {
        return format(Date(timestamp), "HH")
    }

    fun format8(timestamp: Long): String {
        return format(Date(timestamp), "yyyyMMdd")
    }

    fun format9(timestamp: Long): String {
        return format(Date(timestamp), "yyyy-MM-dd HH:mm:ss")
    }

    fun format10(timestamp: Long): String {
        return format(Date(timestamp), "MM月dd日HH:mm")
    }

    fun format11(timestamp: Long): String {
        return format(Date(timestamp), "MM-dd HH:mm")
    }

    fun format12(timestamp: Long): String {
        return format(Date(timestamp), "HH:mm\nMM-dd")
    }

    fun format13(timestamp: Long): String {
        return format(Date(timestamp), "MM.dd")
    }

    fun format14(timestamp: Long): String {
        return format(Date(timestamp), "yyy-MM-dd")
    }

    fun isMoreThanTwoYears(timestamp: Long): Boolean {
        // The timestamp becomes a local date in the system zone first, so the time of day plays no
        // part in the period.
        val date = Instant.ofEpochMilli(timestamp)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        val period = Period.between(date, LocalDate.now())
        // Counts the gap in either direction and needs more than 2 years. A gap of 2 years 1 day
        // gives true.
        return kotlin.math.abs(period.toTotalMonths()) > 24 ||
                (kotlin.math.abs(period.toTotalMonths()) == 24L && period.days != 0)
    }

    //修改格式
    @Throws(ParseException::class)
    fun changeFormat(date: String, oldFormatter: String, newFormatter: String): String {
        val oldFormat = SimpleDateFormat(oldFormatter)
        val newFormat = SimpleDateFormat(newFormatter)
        // Throws ParseException when date does not match oldFormatter. Going from yyyyMMdd to
        // yyyy-MM-dd, for example, only adds separators.
        return newFormat.format(oldFormat.parse(date))
    }

    fun getGoodsDetailTrendTimeData(data: String): String {
        // The input must be yyyyMMdd. Nothing here catches ParseException, so a mismatch throws.
        // Only month and day come back, as MM-dd.
        val today = SimpleDateFormat("yyyyMMdd").parse(data)
        val yearFormat = SimpleDateFormat("yyyy")
        val monthFormat = SimpleDateFormat("MM")
        val monthDay = SimpleDateFormat("dd")
        val month = monthFormat.format(today)
        val day = monthDay.format(today)
        return "$month-$day"
    }

    fun getDateStr(date: Date?, format: String?): String? {
        // A null or empty format falls back to yyyy-MM-dd HH:mm:ss, and a null date returns null.
        val formatStr = (if (format != null && !format.isEmpty()) {
            format
        } else {
            "yyyy-MM-dd HH:mm:ss"
        })
        val sdf = SimpleDateFormat(formatStr)
        return date?.let { sdf.format(it) }
    }

    fun getTimeExpend(startTime: String, endTime: String): String? {
        // Both strings are read as yyyy-MM-dd HH:mm through getTimeMillis. The result is whole
        // hours truncated toward zero: 90 minutes gives "1", and an end before the start gives
        // zero or a negative count.
        val startTimeL = getTimeMillis(startTime)
        val endTimeL = getTimeMillis(endTime)
        val divTimeL = endTimeL - startTimeL
        val hour: Long = divTimeL / (60 * 60 * 1000)
        val minute: Long = divTimeL / (60 * 1000)
        return hour.toString()
    }

    fun getTimeMillis(strTime: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        var res: Long = 0L
        try {
            val date = sdf.parse(strTime)
            // An unparsable string leaves 0, the epoch, which getTimeExpend then subtracts like
            // any other time.
            res = date.time
        } catch (e: ParseException) {}
        return res
    }

    fun daysWithinThirtyDays(timestamp: Long): Pair<Boolean, Long> {
        val currentDate = Instant.now()
        val targetDate = Instant.ofEpochMilli(timestamp)
        // abs makes past and future count alike, and toDays truncates. So 30 days 23 hours counts
        // as 30 days and is within range, while 31 days is not.
        val days = Duration.between(targetDate, currentDate).abs().toDays().coerceAtLeast(0)
        return Pair(days <= 30, days)
    }
}

/**
 * The Date.format extension below compiles to a static format(Date, String) with the same JVM
 * signature in the same file class. This one is therefore named formatDate on the JVM to avoid the
 * clash, while Kotlin callers still call format.
 */
@JvmName("formatDate")
fun format(date: Date, pattern: String): String {
    return SimpleDateFormat(pattern).format(date)
}

fun Date.format(pattern: String): String {
    return SimpleDateFormat(pattern).format(this)
}

fun String.parseDate(pattern: String): Date {
    // Throws ParseException when the string does not match the pattern. A new SimpleDateFormat is
    // made for each call, so calls never share a formatter instance.
    return SimpleDateFormat(pattern).parse(this)
}
