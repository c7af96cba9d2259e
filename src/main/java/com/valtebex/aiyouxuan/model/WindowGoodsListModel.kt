/*
 * Holds one window product record with its price, commission settings and thirty-day order and
 * trend figures, plus two mutable selection flags.
 */
package com.valtebex.aiyouxuan.model

import java.util.HashMap

/**
 * Only isSelect and isSelectVisibi are var and default to false, so they can change after
 * construction. Unlike the other models, this class is not Serializable.
 */
data class WindowGoodsListModel (
    val colonel_activity_id: Int,
    val cos30: String,// 商品30天内的cos ratio
    var isSelect: Boolean=false,
    var isSelectVisibi: Boolean=false,
    val cos_ratio: Double,// 佣金比例
    val cos_type: Int,// 佣金类型
    val cover: String,// 封面
    val created_at: String,
    val dy_oauth_id: String,
    val hide_status: Boolean,
    val id: String,
    val orders_count30: String,// 商品30天内的订单数量
    val price: String,// 售价
    val product_id: String,
    val promotion_id: String,
    val promotion_type: Int,// 推广类型
    val show_star_info: Boolean,
    val title: String,
    val trend30: HashMap<String, Int>,// 商品30天内的趋势
    val updated_at: String,
    val user_id: String
)
