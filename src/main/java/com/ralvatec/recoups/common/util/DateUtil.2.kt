package com.ralvatec.recoups.common.util

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Builds a new formatter on each call, with the default locale and time zone.
 */
fun Date.format(pattern: String): String {
    return SimpleDateFormat(pattern).format(this)
}

/**
 * Throws ParseException when the start of the text does not match the pattern.
 */
fun String.parseDate(pattern: String): Date {
    return SimpleDateFormat(pattern).parse(this)
}
