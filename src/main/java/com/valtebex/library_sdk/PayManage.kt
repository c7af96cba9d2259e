package com.valtebex.library_sdk

import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * 三方支付
 */
object PayManage {

    /**
     * Reading this before any wxPay call throws UninitializedPropertyAccessException. Only one
     * listener is held, and each call replaces the previous one.
     */
    lateinit var completeListener: ((Int) -> Unit)



    /**
     * 微信支付
     * @param appid 微信开放平台的应用appid
     * @param partnerid 微信支付分配的商户号
     * @param prepayid 微信返回的支付交易会话ID
     * @param noncestr 随机字符串
     * @param sign 签名
     * @param timestamp 时间戳
     * @param packageValue 扩展字段
     * @param listener 支付完成回调
     */
    fun wxPay(appid: String, partnerid: String, prepayid: String, noncestr: String,
              sign: String, timestamp: String, packageValue: String, listener: ((Int) -> Unit)) {
        val request = PayReq().also {
            it.appId = appid
            it.partnerId = partnerid
            it.prepayId = prepayid
            it.nonceStr = noncestr
            it.timeStamp = timestamp
            it.packageValue = packageValue
            it.sign = sign
        }
        CommonKey.wxApi.sendReq(request)
        completeListener = listener
    }



}
