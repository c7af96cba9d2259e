/*
 * Pairs a user's string id with their nick_name.
 */
package com.valtebex.aiyouxuan.model

data class StarUsers(
        val id : String,
        val nick_name : String
)
