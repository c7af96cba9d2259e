package com.valtebex.aiyouxuan.model

/**
 * @Description: 支付宝支付model
 */
data class ZfbPayModel (val orderId: String?,
                        val payInfo:String)
