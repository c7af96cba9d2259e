/*
 * Holds one personal points-history entry: date, change amount, current points and type.
 */
package com.valtebex.aiyouxuan.model

data class SignInDetailModel(//查询个人积分明细 返回
    val change_date: String,
    val change_points: Int,
    val now_points: Int,
    val type: String,
    val type_details: String
)
