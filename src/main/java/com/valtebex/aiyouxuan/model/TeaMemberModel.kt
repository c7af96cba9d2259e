/*
 * Immutable team-member record; as a data class, instances compare by all seven property values.
 */
package com.valtebex.aiyouxuan.model

data class TeaMemberModel(
    val id: String,
    val team_id: String,
    val group_master_name: String,
    val cooperation_start: String,
    val cooperation_end: String,
    val apply: Boolean,
    val type: Int

)
