/*
 * Turns numeric strings into short display text: values under 10000 are formatted as given, values
 * from 10000 up to below 100000000 are divided by 10000 and suffixed "w", and larger ones are
 * divided by 100000000 and suffixed "亿". The string variants share one pipeline: parse to
 * BigDecimal, apply the optional 999+ cap, pick the tier, hand the scaled value as a double to a
 * StringUtils Keep helper, then append the unit. They differ at most in which helpers they call
 * and in the fallback text. formatNumK abbreviates an Int to whole thousands with "k", and
 * formatNumKD prints a double with digit grouping; the object holds no state.
 */
package com.valtebex.library_base.util

import java.math.BigDecimal
import java.text.DecimalFormat

object NumberFormatUtils {
    /**
     * 格式化金额数量
     *
     * @param kBool true表示以k大小为界值，false表示以万为界值
     */
    fun formatNum(num: String?, kBool: Boolean = false): String {
        val sb = StringBuffer()
        // Null and empty input return "0" before any parsing; any other text must be something
        // BigDecimal accepts, or its constructor below throws NumberFormatException, e.g. for
        // "1,000" or " 12".
        if (null == num || num.isEmpty()) {
            return "0"
        }
        // s1 is the cap used only on the kBool path, while s2 and s3 bound the w and 亿 tiers;
        // compareTo ignores scale, so "10000.00" counts as equal to s2 and lands in the w tier.
        val s1 = BigDecimal("1000")
        val s2 = BigDecimal("10000")
        val s3 = BigDecimal("100000000")
        var unit = ""
        // With kBool set the result is "999+" for values of 1000 or more and otherwise the
        // caller's own string unchanged, so "12.50" comes back as "12.50" with no helper or unit
        // applied.
        val numBig = BigDecimal(num)
        //以k为界值
        if (kBool) {
            // 如果大于999 返回 "999+"
            return if (numBig.compareTo(s1) == 0 || numBig.compareTo(s1) == 1) "999+" else num
        }
        val formatNum: String
        // Values below 10000, including every negative value, reach the helper unscaled and get no
        // unit; e.g. "9999.5" goes in as 9999.5.
        if (numBig.compareTo(s2) == -1) {
            formatNum = numBig.toString()
            sb.append(StringUtils.Keep3DecimalPlaces5(formatNum.toDouble()))
        } else if (numBig.compareTo(s2) == 0 && numBig.compareTo(s2) == 1 || numBig.compareTo(s3) == -1) {
            // Reached for 10000 up to but not including 100000000, since smaller values took the
            // first branch. Dividing by a power of ten always terminates, so divide without a
            // scale cannot throw here; e.g. "123456" becomes 12.3456, is formatted, and then gets
            // "w".
            formatNum = numBig.divide(s2).toString()
            sb.append(StringUtils.Keep2DecimalPlaces5(formatNum.toDouble()))
            unit = "w"
        } else if (numBig.compareTo(s3) == 0 || numBig.compareTo(s3) == 1) {
            // Values of 100000000 and above, e.g. "250000000" divides to 2.5, which is formatted
            // and followed by "亿".
            formatNum = numBig.divide(s3).toString()
            sb.append(StringUtils.Keep2DecimalPlaces4(formatNum.toDouble()))
            unit = "亿"
        }
        // unit stays empty in the lowest tier, so only the w and 亿 tiers carry a suffix.
        if ("" != unit) {
            sb.append(unit)
        }
        // The three tiers together cover every parsed value, so "0" comes back here only when the
        // helper appended an empty string.
        return if (sb.isEmpty()) {
            "0"
        } else sb.toString()
    }

    /**
     * Same tiers and kBool cap as formatNum; the only difference is Keep2DecimalPlaces5 instead of
     * Keep3DecimalPlaces5 for values below 10000.
     */
    fun formatNum1(num: String?, kBool: Boolean = false): String {
        val sb = StringBuffer()
        if (null == num || num == "") {
            return "0"
        }
        val s1 = BigDecimal("1000")
        val s2 = BigDecimal("10000")
        val s3 = BigDecimal("100000000")
        var unit = ""
        val numBig = BigDecimal(num)
        //以k为界值
        if (kBool) {
            // 如果大于999 返回 "999+"
            return if (numBig.compareTo(s1) == 0 || numBig.compareTo(s1) == 1) "999+" else num
        }
        val formatNum: String
        if (numBig.compareTo(s2) == -1) {
            formatNum = numBig.toString()
            sb.append(StringUtils.Keep2DecimalPlaces5(formatNum.toDouble()))
        } else if (numBig.compareTo(s2) == 0 && numBig.compareTo(s2) == 1 || numBig.compareTo(s3) == -1) {
            formatNum = numBig.divide(s2).toString()
            sb.append(StringUtils.Keep2DecimalPlaces5(formatNum.toDouble()))
            unit = "w"
        } else if (numBig.compareTo(s3) == 0 || numBig.compareTo(s3) == 1) {
            formatNum = numBig.divide(s3).toString()
            sb.append(StringUtils.Keep2DecimalPlaces4(formatNum.toDouble()))
            unit = "亿"
        }
        if ("" != unit) {
            sb.append(unit)
        }
        return if (sb.isEmpty()) {
            "0"
        } else sb.toString()
    }

    /**
     * Uses Keep3DecimalPlaces6 below 10000 and Keep2DecimalPlaces2 for both the w and 亿 tiers;
     * every other step matches formatNum.
     */
    fun formatNum3(num: String?, kBool: Boolean = false): String {
        val sb = StringBuffer()
        if (null == num || num.isEmpty()) {
            return "0"
        }
        val s1 = BigDecimal("1000")
        val s2 = BigDecimal("10000")
        val s3 = BigDecimal("100000000")
        var unit = ""
        val numBig = BigDecimal(num)
        //以k为界值
        if (kBool) {
            // 如果大于999 返回 "999+"
            return if (numBig.compareTo(s1) == 0 || numBig.compareTo(s1) == 1) "999+" else num
        }
        val formatNum: String
        if (numBig.compareTo(s2) == -1) {
            formatNum = numBig.toString()
            sb.append(StringUtils.Keep3DecimalPlaces6(formatNum.toDouble()))
        } else if (numBig.compareTo(s2) == 0 && numBig.compareTo(s2) == 1 || numBig.compareTo(s3) == -1) {
            formatNum = numBig.divide(s2).toString()
            sb.append(StringUtils.Keep2DecimalPlaces2(formatNum.toDouble()))
            unit = "w"
        } else if (numBig.compareTo(s3) == 0 || numBig.compareTo(s3) == 1) {
            formatNum = numBig.divide(s3).toString()
            sb.append(StringUtils.Keep2DecimalPlaces2(formatNum.toDouble()))
            unit = "亿"
        }
        if ("" != unit) {
            sb.append(unit)
        }
        return if (sb.isEmpty()) {
            "0"
        } else sb.toString()
    }

    /**
     * The same Keep3DecimalPlaces8 helper formats the raw value, the value in units of 10000 and
     * the value in units of 100000000, so the tiers differ only by scaling and suffix.
     */
    fun formatNum4(num: String?, kBool: Boolean = false): String {
        val sb = StringBuffer()
        if (null == num || num.isEmpty()) {
            return "0"
        }
        val s1 = BigDecimal("1000")
        val s2 = BigDecimal("10000")
        val s3 = BigDecimal("100000000")
        var unit = ""
        val numBig = BigDecimal(num)
        //以k为界值
        if (kBool) {
            // 如果大于999 返回 "999+"
            return if (numBig.compareTo(s1) == 0 || numBig.compareTo(s1) == 1) "999+" else num
        }
        val formatNum: String
        if (numBig.compareTo(s2) == -1) {
            formatNum = numBig.toString()
            sb.append(StringUtils.Keep3DecimalPlaces8(formatNum.toDouble()))
        } else if (numBig.compareTo(s2) == 0 && numBig.compareTo(s2) == 1 || numBig.compareTo(s3) == -1) {
            formatNum = numBig.divide(s2).toString()
            sb.append(StringUtils.Keep3DecimalPlaces8(formatNum.toDouble()))
            unit = "w"
        } else if (numBig.compareTo(s3) == 0 || numBig.compareTo(s3) == 1) {
            formatNum = numBig.divide(s3).toString()
            sb.append(StringUtils.Keep3DecimalPlaces8(formatNum.toDouble()))
            unit = "亿"
        }
        if ("" != unit) {
            sb.append(unit)
        }
        return if (sb.isEmpty()) {
            "0"
        } else sb.toString()
    }

    /**
     * 格式化金额数量
     *
     * @param kBool true表示以k大小为界值，false表示以万为界值
     */
    fun formatNumW1(num: String?, kBool: Boolean = false): String {
        // Calls the same helpers as formatNum in every tier, so for equal input both return equal
        // text.
        val sb = StringBuffer()
        if (null == num || num == "") {
            return "0"
        }
        val s1 = BigDecimal("1000")
        val s2 = BigDecimal("10000")
        val s3 = BigDecimal("100000000")
        var unit = ""
        val numBig = BigDecimal(num)
        //以k为界值
        if (kBool) {
            // 如果大于999 返回 "999+"
            return if (numBig.compareTo(s1) == 0 || numBig.compareTo(s1) == 1) "999+" else num
        }
        val formatNum: String
        if (numBig.compareTo(s2) == -1) {
            formatNum = numBig.toString()
            sb.append(StringUtils.Keep3DecimalPlaces5(formatNum.toDouble()))
        } else if (numBig.compareTo(s2) == 0 && numBig.compareTo(s2) == 1 || numBig.compareTo(s3) == -1) {
            formatNum = numBig.divide(s2).toString()
            sb.append(StringUtils.Keep2DecimalPlaces5(formatNum.toDouble()))
            unit = "w"
        } else if (numBig.compareTo(s3) == 0 || numBig.compareTo(s3) == 1) {
            formatNum = numBig.divide(s3).toString()
            sb.append(StringUtils.Keep2DecimalPlaces4(formatNum.toDouble()))
            unit = "亿"
        }
        if ("" != unit) {
            sb.append(unit)
        }
        return if (sb.isEmpty()) {
            "0"
        } else sb.toString()
    }
    /**
     * All three tiers use Keep3DecimalPlaces5; null or empty input still returns "0".
     */
    fun formatNum0(num: String?, kBool: Boolean = false): String {
        val sb = StringBuffer()
        if (num == null || num == "") {
            return "0"
        }
        val s1 = BigDecimal("1000")
        val s2 = BigDecimal("10000")
        val s3 = BigDecimal("100000000")
        var unit = ""
        val numBig = BigDecimal(num)
        //以k为界值
        if (kBool) {
            // 如果大于999 返回 "999+"
            return if (numBig.compareTo(s1) == 0 || numBig.compareTo(s1) == 1) "999+" else num
        }
        val formatNum: String
        if (numBig.compareTo(s2) == -1) {
            formatNum = numBig.toString()
            sb.append(StringUtils.Keep3DecimalPlaces5(formatNum.toDouble()))
        } else if (numBig.compareTo(s2) == 0 && numBig.compareTo(s2) == 1 || numBig.compareTo(s3) == -1) {
            formatNum = numBig.divide(s2).toString()
            sb.append(StringUtils.Keep3DecimalPlaces5(formatNum.toDouble()))
            unit = "w"
        } else if (numBig.compareTo(s3) == 0 || numBig.compareTo(s3) == 1) {
            formatNum = numBig.divide(s3).toString()
            sb.append(StringUtils.Keep3DecimalPlaces5(formatNum.toDouble()))
            unit = "亿"
        }
        if ("" != unit) {
            sb.append(unit)
        }
        return if (sb.isEmpty()) {
            "0"
        } else sb.toString()
    }

    /**
     * All tiers use Keep4DecimalPlaces5. Null or empty input returns "0", while an empty helper
     * result returns "0.00", so the two empty cases yield different text.
     */
    fun formatNum2(num: String?, kBool: Boolean = false): String {
        val sb = StringBuffer()
        if (num == null || num == "") {
            return "0"
        }
        val s1 = BigDecimal("1000")
        val s2 = BigDecimal("10000")
        val s3 = BigDecimal("100000000")
        var unit = ""
        val numBig = BigDecimal(num)
        //以k为界值
        if (kBool) {
            // 如果大于999 返回 "999+"
            return if (numBig.compareTo(s1) == 0 || numBig.compareTo(s1) == 1) "999+" else num
        }
        val formatNum: String
        if (numBig.compareTo(s2) == -1) {
            formatNum = numBig.toString()
            sb.append(StringUtils.Keep4DecimalPlaces5(formatNum.toDouble()))
        } else if (numBig.compareTo(s2) == 0 && numBig.compareTo(s2) == 1 || numBig.compareTo(s3) == -1) {
            formatNum = numBig.divide(s2).toString()
            sb.append(StringUtils.Keep4DecimalPlaces5(formatNum.toDouble()))
            unit = "w"
        } else if (numBig.compareTo(s3) == 0 || numBig.compareTo(s3) == 1) {
            formatNum = numBig.divide(s3).toString()
            sb.append(StringUtils.Keep4DecimalPlaces5(formatNum.toDouble()))
            unit = "亿"
        }
        if ("" != unit) {
            sb.append(unit)
        }
        return if (sb.isEmpty()) {
            "0.00"
        } else sb.toString()
    }
    /**
     * Keep3DecimalPlaces5 below 10000, Keep4DecimalPlaces5 for the w and 亿 tiers, and "0.00" as
     * the fallback for an empty helper result.
     */
    fun formatNumW2(num: String?, kBool: Boolean = false): String {
        val sb = StringBuffer()
        if (num == null || num == "") {
            return "0"
        }
        val s1 = BigDecimal("1000")
        val s2 = BigDecimal("10000")
        val s3 = BigDecimal("100000000")
        var unit = ""
        val numBig = BigDecimal(num)
        //以k为界值
        if (kBool) {
            // 如果大于999 返回 "999+"
            return if (numBig.compareTo(s1) == 0 || numBig.compareTo(s1) == 1) "999+" else num
        }
        val formatNum: String
        if (numBig.compareTo(s2) == -1) {
            formatNum = numBig.toString()
            sb.append(StringUtils.Keep3DecimalPlaces5(formatNum.toDouble()))
        } else if (numBig.compareTo(s2) == 0 && numBig.compareTo(s2) == 1 || numBig.compareTo(s3) == -1) {
            formatNum = numBig.divide(s2).toString()
            sb.append(StringUtils.Keep4DecimalPlaces5(formatNum.toDouble()))
            unit = "w"
        } else if (numBig.compareTo(s3) == 0 || numBig.compareTo(s3) == 1) {
            formatNum = numBig.divide(s3).toString()
            sb.append(StringUtils.Keep4DecimalPlaces5(formatNum.toDouble()))
            unit = "亿"
        }
        if ("" != unit) {
            sb.append(unit)
        }
        return if (sb.isEmpty()) {
            "0.00"
        } else sb.toString()
    }

    /**
     * Below 1000, including all negatives, the number is printed as is; from 1000 up the Int
     * quotient num/1000 is used, which truncates, so 1999 gives "1k" and 1000000 gives "1000k".
     */
    fun formatNumK(num: Int): String {
        val sb = StringBuffer()
        val s1 = BigDecimal("1000")
        var unit = ""
        val numBig = BigDecimal(num)
        if (numBig.compareTo(s1) == -1) {
            sb.append(num.toString())
        } else if (numBig.compareTo(s1) > -1) {
            val numX = numBig.divide(s1).toString()
            sb.append((num/1000).toString())
            unit = "k"
        }
        if ("" != unit) {
            sb.append(unit)
        }
        return if (sb.isEmpty()) {
            "0"
        } else sb.toString()
    }

    /**
     * Groups thousands and prints no fraction digits; DecimalFormat rounds half-even and takes the
     * grouping separator from the default locale, so under an English locale 1234567.5 gives
     * "1,234,568" and 2.5 gives "2".
     */
    fun formatNumKD(num: Double): String {
        return  DecimalFormat("###,##0").format(num)
    }
}
