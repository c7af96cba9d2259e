/*
 * Holds the default mailing address, area, recipient name and phone returned.
 */
package com.valtebex.aiyouxuan.model

data class SignInAddress(//获取设置默认邮寄地址 返回
    val mailing_address: String,
    val mailing_area: String,
    val mailing_name: String,
    val mailing_phone: String
    )
