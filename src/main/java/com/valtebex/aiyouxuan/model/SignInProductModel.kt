/*
 * Holds one sign-in reward entry with its name, image, points, id and goods_type kind.
 */
package com.valtebex.aiyouxuan.model

data class SignInProductModel(
    val goods_name: String,
    val id: Long,
    val image: String,
    val points: String,
    val goods_type: String
) {

    /**
     * String values that goods_type can be checked against.
     */
    companion object {
        const val COUPON = "COUPON"//优惠券
        const val GRADE = "GRADE"//提升等级
        const val GOODS = "GOODS"//虚拟商品
    }

}
