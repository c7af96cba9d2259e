/*
 * Holds one sub-account record as read-only properties; as a plain class rather than a data class,
 * instances compare by identity.
 */
package com.valtebex.aiyouxuan.model

class SubAccountModel(
    val bind_time: Long,
    val created_at: String,
    val id: Long,
    val phone: String,
    val status: String,
    val status_lock: Long,
    val un_bind_time: Long,
    val updated_at: String,
    val user_id: Long,
    val user_name: String
)
