/*
 * Holds one user's profile, account flags and tokens as plain strings and booleans, with
 * membership grade names kept alongside.
 */
package com.valtebex.aiyouxuan.model

/**
 * Every field is non-null, so a null for any of them fails when the object is built.
 */
data class User(
    val gender: String,
    val grade: String,
    val has_sub_account_data: Boolean,
    val has_sub_account_verify: Boolean,
    val head_img: String,
    val nick_name: String,
    val pay_short_token: String,
    val phone: String,
    val register_time: String,
    val ayx_id: String,
    val sub_account: Boolean,
    val invitation_code: String,
    val user_id: String
) {
    /**
     * Nothing here limits grade to these six strings.
     */
    companion object {
        // Membership grade values
        const val FREE = "FREE"
        const val EVIP = "EVIP"
        const val GVIP = "GVIP"
        const val SVIP = "SVIP"
        const val CVIP = "CVIP"
        const val VIP = "VIP"
    }
}
