/*
 * Immutable record of an id, star type, extend string and ExtendBean.
 */
package com.valtebex.aiyouxuan.model

data class DyOpenOauthUserBean(
    val star_type: Int,
    val extend: String,
    val extend_bean: ExtendBean,
    val id: String
)
