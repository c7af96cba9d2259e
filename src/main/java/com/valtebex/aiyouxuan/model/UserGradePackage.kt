/*
 * Describes one purchasable package, with its length in months, original and current price, icon
 * and selection state.
 */
package com.valtebex.aiyouxuan.model

data class UserGradePackage(
    val alias:String,//套餐名字
    val code: Int,
    val desc: String,
    val month: Int,
    val original_price:Int,
    val price: Int,
    var icon:Int,
    var isSelect:Boolean
)
