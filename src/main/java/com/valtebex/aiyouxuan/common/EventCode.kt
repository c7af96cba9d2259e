/*
 * Integer event codes gathered in one object as compile-time constants, so every sender and
 * receiver matches on the same number. Values run upward from 1000 to 1050, and each constant here
 * has its own value.
 */
package com.valtebex.aiyouxuan.common

/**
 * @Description:EventCode
 */
object EventCode {

    /**
     * Numbering skips 1001: EVENT_LOGIN is 1000 and EVENT_USER_INFO follows at 1002, so no
     * constant here holds 1001.
     */
    const val EVENT_LOGIN = 1000 // 登录成功
    const val EVENT_USER_INFO = 1002 // 更新用户信息
    const val EVENT_LOGOUT = 1003 // 退出
    const val EVENT_VIP_UPGRADE = 1004
    const val EVENT_SEARCH_INCLUDE = 1005
    const val EVENT_UNLOCK = 1006

    const val EVENT_FUNCTION_EDIT_FINISH = 1007 // 编辑完成
    const val EVENT_FUNCTION_UPDATE_DIALOG_NONE = 1008 // 更新完成

    /**
     * Show and hide use the adjacent codes 1009 and 1010, so a receiver must compare against both
     * to tell which state was sent.
     */
    const val EVENT_SHARE_BANGDAN_SHOW = 1009 // 展示分享榜单按钮
    const val EVENT_SHARE_BANGDAN_HIDE = 1010 // 隐藏分享榜单按钮

    const val EVENT_SIGN_IN_SUCCESS = 1011 // 打卡成功
    const val EVENT_SIGN_IN_BUY_SUCCESS = 1012 // 打卡商品购买成功

    const val EVENT_MY_LIVE_BROADCAST_ADD_SUCCESS = 1013 // 我的直播间列表刷新
    const val EVENT_MY_LIVE_BROADCAST_DELETE_SUCCESS = 1014 // 我的直播间列表删除
    /**
     * Scroll start and stop form a pair at 1015 and 1016.
     */
    const val EVENT_PAGE_SCROLL = 1015 // 开始滑动
    const val EVENT_PAGE_SCROLL_STOP = 1016 // 停止滑动

    //监测状态,音乐播放时间
    const val MUSIC_ACTION_PLAY_REFRESH_TIME = 1017

    //监测状态，音乐播放关闭
    const val MUSIC_ACTION_PLAY_CLOSE = 1018

    //监测状态，音乐播放自动更新图片
    const val MUSIC_ACTION_UPDATE_IMAGE = 1019

    //刷新VIP倒计时
    const val REFRESH_THE_STAR_CHART_STATUS = 1020

    //倒计时结束的赋值
    const val VIP_TIME_CANLE = 1021

    //刷新次数一次
    const val NUMBER_OF_REFRESHES = 1022

    //开始计时
    const val VIP_ACTIVITY_START = 1023

    //倒计时结束
    const val VIP_ACTIVITY_EXPIRED = 1024

    //获取工具历史记录
    const val TOOL_GET_HISTORY = 1025

    //返回生活HOME页面
    const val BACK_TO_HOME = 1026

    //支付成功
    const val PAYMENT_SUCCESSFUL = 1027

    //获取权限
    const val GET_PERMISSION: Int = 1028

    // 解析结果，失败是string，成功是对象
    const val EXTRACTIONRESULT = 1029;

    /**
     * Pairs with HIDE_COUPONS, which takes the next code, 1031.
     */
    const val  SHOW_COUPONS=1030;
    //不显示优惠卷
    const val  HIDE_COUPONS=1031;
    //跟新窗口
    const val UPGRADE_WINDOW = 1032
    //白天模式
    const val Light_Pattern = 1033

    //夜间模式
    const val Dark_Pattern = 1034

    //更改模式
    const val Change_Pattern = 1035

    //修改内容
    const val AUTHGOODSNAME = 1036

    //授权结果
    const val AUTHORIZATION_RESULT = 1037

    //阅读通知
    const val READNOTICE = 1038
    //删除抖音
    const val DELEDOUYIN = 1039

    //开关状态
    const val SWITCH_OPEN_STATE = 1040

    //找回店长
    const val RETRIEVE_LEADER = 1042;

    /**
     * Numbering skips 1041: SWITCH_OPEN_STATE is 1040 and RETRIEVE_LEADER above is 1042.
     */
    const val REFRESH_TEAM_STATE = 1043;

    const val REFRESH_THE_AUTHORIZED = 1044;

    /**
     * SHOW_HOME_TAB to SHOW_USER_TAB hold the consecutive codes 1045 to 1048.
     */
    const val SHOW_HOME_TAB = 1045

    const val SHOW_PUSH_WILL_TAB = 1046

    const val SHOW_MATERIAL_TAB = 1047

    const val SHOW_USER_TAB = 1048

    //删除抖音素材

    const val DELESUCAIVIDEO = 1049

    /**
     * 1050 is the highest code here, and a new code that reuses any value above would clash with
     * it.
     */
    const val REFRESH_MATERIAL = 1050

}
