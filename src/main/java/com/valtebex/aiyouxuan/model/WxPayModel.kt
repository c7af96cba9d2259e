package com.valtebex.aiyouxuan.model

/**
 * @Description: 微信支付model
 */
data class WxPayModel(val appid:String?,
                      val noncestr: String,
                      val orderId: String,
                      val `package`: String,
                      val partnerid: String,
                      val paySign: String,
                      val prepayid: String,
                      val timestamp: String
)
