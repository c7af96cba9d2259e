/*
 * Holds a login result as an immutable value: one Boolean flag and four non-null Strings.
 */
package com.valtebex.aiyouxuan.model

data class UserLoginModel(
        val is_reg: Boolean,
        val rf_certificate: String,
        val short_token: String,
        val token: String,
        val user_id: String
)
