package com.valtebex.aiyouxuan.model

/**
 * isSelect is the only mutable field and is part of equals and hashCode, so toggling selection
 * changes equality.
 */
data class VIP(
    val activity_end_time: Long, // 活动结束时间
    val activity_price: Double, // 活动价格
    val activity_start_time: Long, // 活动开始时间
    val alias: String, // 别名
    val apple_price: Int, // 苹果支付价格
    val apple_product_id: String, // 苹果商品id
    val created_at: String, // 创建时间
    val desc: String, // 描述
    val id: Long,
    val modifier_user: String, // 最后更改人
    val month: Int, // 会员月数
    val new_user_price: Double, // 新用户价格
    val original_price: Double, // 原始价格
    val price: Double, // 价格
    val updated_at: String, // 最后编辑时间
    val code: Int, // 商品code
    var isSelect: Boolean = false // 是否选中
)
