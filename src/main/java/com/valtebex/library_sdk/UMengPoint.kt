/*
 * Defines string keys, each equal to its own constant name, and the comment above each key lists
 * the screens or features it covers.
 */
package com.valtebex.library_sdk

object UMengPoint {

    /**
     * As const val, each string is inlined into calling code at compile time, so changing a value
     * only takes effect after callers are recompiled.
     */
    const val p_searchlive = "p_searchlive"
    //视频底部商品
    const val p_videosoaring = "p_videosoaring"
    //输入框回车搜索
    const val p_searchgoods = "p_searchgoods"
    //首页搜索
    const val p_searchgoodsPromotion = "p_searchgoodsPromotion"

    //视频分类内容、热门视频、同城视频、最新视频、热门视频的视频详情、话题-推荐内容、发现详情里的视频精选、播放器内视频显示的商品、
    const val p_video = "p_video"
    //热门人物、每日推荐、播放器右侧及人物库人物名称、人物库人物名字、人物库人物名字（搜索结果）
    const val p_personDetail = "p_personDetail"
    //热门音乐、新歌榜、视频分类-热门、播放器右侧音乐名称、播放记录、收藏-音乐
    const val p_musicDetail = "p_musicDetail"
    //话题列表
    const val p_topic = "p_topic"
    //话题详情、音乐播放量详情、发现详情页
    const val p_topicDetail = "p_topicDetail"
    /**
     * These two keys and p_searchlive carry no usage note in this object.
     */
    const val p_videoDetail = "p_videoDetail"
    const val p_searchperson = "p_searchperson"
    //公众号
    const val p_star = "p_star"
    //会员充值
    const val p_payCenter = "p_payCenter"
    //登录
    const val p_Login_phone = "p_Login_phone"
    //新歌榜、热门音乐、个人中心（带货-热销）跳转
    const val p_soar = "p_soar"
    //音乐播放量榜
    const val p_Blackhorselist = "p_Blackhorselist"
    //微众掉粉
    const val p_drop = "p_drop"
    //微众增粉
    const val p_addFans = "p_addFans"
    //微众蓝V
    const val p_blueV = "p_blueV"
    //佣金比例
    const val p_commission = "p_commission"
    //播主机构
    const val p_mcn = "p_mcn"
    //播主机构详情
    const val p_mcndetail = "p_mcndetail"
    //音乐
    const val p_music = "p_music"
    //充值支付
    const val p_pay = "p_pay"

}
