package com.valtebex.aiyouxuan.model

/**
 * isSelect is mutable with no default, so every construction must supply it.
 */
data class AnchorLiveSnapShootModel(
    val down_user_num: String,//退出人数
    val up_user_num: String,//进入人数
    val key: String,//key (时间戳+_+主播id)
    val timestamp: String,//时间戳
    var isSelect: Boolean//是否选择
) {
}
