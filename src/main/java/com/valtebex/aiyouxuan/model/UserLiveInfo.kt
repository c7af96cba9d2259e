package com.valtebex.aiyouxuan.model

import java.math.BigDecimal

//账户直播信息
data class UserLiveInfo(
    val live_count:String,//直播场次
    val during_time:String,// 直播时长
    val avg_current_user_time:String,//平均在线人数

    val total_user:String,//总累计观众
    val follower_grow:String,//新增关注数
    val like_count:String,//总点赞

    val last_sales_grow:String,//上场直播销售额
    val last_sales_price:BigDecimal,//直播总销售额度
    val range_last_sales_grow:String,//直播销售额

    val range_last_sales_price:String,//近7天场观销售额
    val goods_total_user:String,//直播带货人次
    val fan_ticket:String//直播礼物礼券金额
)
