package com.valtebex.aiyouxuan.model

/**
 * 请求参数
 */
data class ParamsData(
    /** 模特年龄 */
    val age: String? = null,
    /** 地区 */
    val city: String? = null,
    /** 搜索关键字 */
    val keyword: String? = null,
    /** 模特性别 */
    val sex: String? = null,
    /** 商品类目 */
    val category: String? = null,
    /** 时间周期 */
    val period: String? = null,
    /** 时间周期具体值 */
    val period_value: String? = null,
    /** 周期 */
    val cycle: String? = null,
    /** 点赞数区间 */
    val digg_cycle: String? = null,
    /** 视频时长 */
    val duration: String? = null,
    /** 是否有商品绑定 */
    val with_goods: Boolean? = null,
    /** 是否二创视频 */
    val creative_video: Boolean? = null,
    val ad_fake: Boolean? = null,
    /** 点赞数 */
    val digg_count: String? = null,
    /** 分类 */
    val classification: String? = null,
    /** 佣金率 */
    val cos_fee_scale: String? = null,
    /** 优惠券状态 */
    val has_coupon: String? = null,
    /** 价格 */
    val price: String? = null,
    /** 子分类 */
    val sub_classification: String? = null,
    /** 标签名 */
    val label_name: String? = null,
    /** 标签类型 */
    val label_kind: String? = null,
    val web_type: String? = null,
    /** 是否包含视频 */
    val has_video: Boolean? = null,
    /** 达人粉丝量 */
    val follower_count: String? = null,
    /** 平均销量 */
    val avg_sales: String? = null,
    /** 结束时间 */
    val end_time: String? = null,
    /** 服务商 */
    val servant_tag: String? = null,
    /** 排序字段 */
    val sort_type: String? = null,
    /** 排序方向 */
    val sort: String? = null,
    /** 达人标签 */
    val user_tag: String? = null,
    /** 来源类型 */
    val source_type: String? = null,
    /** 子类目 */
    val sub_category: String? = null,
    /** 视频类型 */
    val video_type: Boolean? = null,
    val not_gov_media_vip: Boolean? = null
)
