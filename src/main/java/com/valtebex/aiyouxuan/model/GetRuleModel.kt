package com.valtebex.aiyouxuan.model

/**
 * Check times are Strings, so comparing them needs parsing first.
 */
data class GetRuleModel(
    val create_time: String, //创建时间
    val frequency: Int, //频率
    val header_id: String, //规则id
    val last_check_time: String, //上次检查时间
    val msg_notify: Int, //消息通知
    val show_master: Boolean, //主人是否在线
    val new_order_cnt: Int, // 待出货数
    val next_check_time: String //下次检查时间
)
