/*
 * Describes one sign-in task: the points it carries, its type key, two titles, and progress
 * through over, over_count and total_count.
 */
package com.valtebex.aiyouxuan.model

data class SignInTaskInfo(
    val points: String,
    val type: String,
    val title: String,
    val type_title: String,
    val over: Boolean,
    val over_count: Int,
    val total_count: Int
) {
    /**
     * Type keys for the type field. All eleven are plain strings, so a check against type is an
     * exact string comparison.
     */
    companion object {
        const val BUY_GRADE = "BUY_GRADE" //等级确认
        const val DAY_SIGN = "DAY_SIGN" //签到
        const val SHARE_USER = "SHARE_USER" //分享商品
        const val CONSUMPTION = "CONSUMPTION" //消费
        const val INVITE_FRIEND = "INVITE_FRIEND"//邀请好友
        const val MONITOR_USER = "MONITOR_USER"//关注用户
        const val SHARE_RANK = "SHARE_RANK" //分享排行
        const val QUESTION_ANSWER = "QUESTION_ANSWER"//答题
        const val REISSUE = "REISSUE"//补签
        const val EXPIRED = "EXPIRED"     //即将过期
        const val INFORMATION_PERFECT = "INFORMATION_PERFECT" //完善资料
    }
}
