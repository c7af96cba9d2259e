/*
 * Data class whose mutable isSelect flag defaults to false and, as a constructor property, changes
 * equals and hashCode when toggled.
 */
package com.valtebex.aiyouxuan.model

data class MyTitokNumberList(
    val bean_id: String,
    var isSelect: Boolean = false,
    val user_info_dto: UserInfoDto
)
