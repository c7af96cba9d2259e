package com.valtebex.library_base.util

/**
 * Regex validators. Lookaheads require each character class to appear somewhere, while the final
 * part sets the allowed characters and length; each call compiles its Regex anew.
 */
object CheckUtil {
    /** 手机号: 1开头的11位数字 */
    fun isPhoneFormat(phone: String): Boolean = Regex("^1\\d{10}$").matches(phone)

    /** 密码: 8-24位,同时包含数字、小写字母和大写字母 */
    fun isContainAll(pwd: String): Boolean = Regex("^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,24}$").matches(pwd)

    /** 密码: 8-24位,仅由字母和数字组成且两者都有 */
    fun isLetterDigit(pwd: String): Boolean = Regex("^(?=.*\\d)(?=.*[a-zA-Z])[a-zA-Z0-9]{8,24}$").matches(pwd)
}
