package com.valtebex.aiyouxuan.model

import java.io.Serializable

/**
 * state uses 0 for on and 1 for off, the reverse of the auto_shutdown_order and msg_notify
 * switches.
 */
data class WarningRuleListModel (
    val auto_shutdown_order: Int,// 0关闭 1开启自动关停
    val create_time: String,// 创建时间
    val header_id: String,// 应用负责人
    val id: String,
    val max_roi: Double,//最大ROI
    val min_consume_amount: Double,//不执行关停消耗≤
    val msg_notify: Int,// 0关闭  1开启 消息提醒
    val name: String,
    val range_type: Int,// 1全部账号,2 部分账号
    val self_create: Boolean,
    val state: Int//0 开启   1：关闭
): Serializable
