package com.valtebex.aiyouxuan.model

/**
 * Counts and amounts are held as Strings, so summing or sorting them needs parsing first; only roi
 * is a Double. No field is nullable or has a default.
 */
data class GetNotificationListModel(
    val click_times: String, //点击量
    val comment_cnt: String, //触发时评论量
    val consume_amount: String, //累计消耗
    val create_time: String, //消息时间
    val dy_nick_name: String, //抖音昵称
    val favoriting_cnt: String, //触发时收藏量
    val id: String, //消息id
    val new_follower_cnt: String, //新增粉丝数
    val play_times: String, //播放量
    val roi: Double, //投入产出比
    val state: Int, //状态
    val state_name: String, //状态名称
    val transaction_amount: String, //成交金额
    val transaction_cnt: String, //成交数
    val trigger_id: String, //触发id
    val trigger_time: String, //触发时间
    val trigger_title: String, //触发内容标题
    val trigger_type: Int, //触发类型
    val video_author: String, //作品主
    val video_img_path: String, //作品封面路径
    val video_title: String, //视频标题
    val visit_cnt: String //个人主页访问量
)
