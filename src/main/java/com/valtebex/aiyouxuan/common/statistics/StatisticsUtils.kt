/*
 * Holds the event-id strings the app reports for analytics and sends one report per call to a
 * statistics endpoint. Callers pass one of these constants as pe, and optionally another as ce, to
 * request. request launches a coroutine, moves to the IO dispatcher and picks one of two internal
 * senders from a stored boolean. Both senders get a StatisticsApi from RetrofitFactory and call
 * the same endpoint; they differ only in the device-id argument, which is either DeviceUtil's id
 * or an empty string. The object keeps no mutable state, so request may be called from any thread
 * in any order.
 */
package com.valtebex.aiyouxuan.common.statistics

import com.valtebex.aiyouxuan.api.StatisticsApi
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.network.RetrofitFactory
import com.valtebex.library_base.util.SPUtils
import com.ralvatec.recoups.common.device.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Singleton holding only const String values and three functions. Const vals are inlined where
 * they are used, so the string value, not the Kotlin name, reaches the server. Renaming a constant
 * is harmless, but editing its value changes the reported event id.
 */
object StatisticsUtils {

    /**
     * 首页
     */
    const val p_home = "p_home"

    //首页活动弹窗
    const val p_home_active_dialog = "p_home_active_dialog"

    /**
     * 直播广场
     */

    const val p_liveSquare = "p_liveSquare"

    /*
    * 抖音销冠
    * */
    const val p_videoSaleRank = "p_videoSaleRank"
    /**
     * Rank-screen page ids listed under one heading; each value is distinct within this group, so
     * each screen reports a different id.
     */
    const val p_pkRank = "p_pkRank"
    const val p_allNetSaleRank = "p_allNetSaleRank"
    const val p_tiktokSaleRank = "p_tiktokSaleRank"
    const val p_tiktokLovelyRank = "p_tiktokLovelyRank"
    const val p_hotSaleGoods = "p_hotSaleGoods"
    /*
    *开屏
    * */
    const val p_open_screen_page = "p_open_screen_page"
    /**
     * Click counterpart of p_open_screen_page, following the p_ and c_ prefix split used for most
     * pairs in this object.
     */
    const val c_open_screen_page_click = "c_open_screen_page_click"
    /*
    *直播广场活动推荐
    * */
    const val c_home_article_click = "c_home_article_click"

    /*
    app下载首次打开推荐弹窗
    * */
    const val p_downlod_first_open = "p_downlod_first_open"

    /*
  * 直播广场抖音用户布局点击
  * */
    const val c_liveSquare_select_type_update = "c_liveSquare_select_type_update"

    /*
    * 直播广场抖音用户筛选弹窗
    * */
    const val c_liveSquare_selcet_types = "c_liveSquare_selcet_types"

    /*
    * 直播广场抖音用户筛选弹窗设定日期
    * */
    const val c_liveSquare_select_time_update = "c_liveSquare_select_time_update"

    /*
* 直播广场抖音热力图表布局点击
* */
    const val c_liveSquare_hotmap_update = "c_liveSquare_hotmap_update"
    /*
        * 直播广场抖音检测点击
        * */
    const val c_liveSquare_examine_route = "c_liveSquare_examine_route"

    /*
    *  登录注册成功
    *  */
    const val p_register_succ = "p_register_succ"

    /*
    * webview页面提现
    * */
    const val p_pay_succ = "p_pay_succ"

    /*
     *  我关注的主播
     *  */
    const val p_my_anchor_group = "p_my_anchor_group"

    /*
     * 我关注的主播事件点击
     *  */
    const val c_my_anchor_group_number_update = "c_my_anchor_group_number_update"
    /**
     * Further click ids for the followed-anchor group; names and values share the
     * c_my_anchor_group_ stem.
     */
    const val c_my_anchor_group_list_data_update = "c_my_anchor_group_list_data_update"
    const val c_my_anchor_group_add_update = "c_my_anchor_group_add_update"

    /*
     *  我关注的主播直播时长
     *  */
    const val p_my_anchor_group_live_list = "p_my_anchor_group_live_list"

    /*
     *我关注的全部主播直播时长查看
     * */
    const val c_my_anchor_group_live_list_update = "c_my_anchor_group_live_list_update"

    /*
     *  添加我关注的主播
     *  */
    const val p_my_anchor_group_add = "p_my_anchor_group_add"

    /*
     *  主播视频销售布局
     *  */
    const val p_videoStream = "p_videoStream"

    /**
     * The four video-stream click ids use the lowercase videostream stem in their values, while
     * the page id p_videoStream is camel case; reported strings must stay exactly as written.
     */
    const val c_videostream_list_update = "c_videostream_list_update"

    const val c_videostream_select_element_update = "c_videostream_select_element_update"

    const val c_videostream_date_element_update = "c_videostream_date_element_update"

    const val c_videostream_class_element_update = "c_videostream_class_element_update"

    /*
    *  抖项爆量
    *  */
    const val p_surge = "p_surge"

    //列表更新
    const val c_surge_list_update = "c_surge_list_update"

    //抖项爆量综合排序
    const val c_surge_select_element_update = "c_surge_select_element_update"

    //抖项爆量时间筛选
    const val c_surge_date_element_update = "c_surge_date_element_update"

    //抖项爆量行业筛选
    const val c_surge_class_element_update = "c_surge_class_element_update"

    /*
    *  话题霸屏
    *  */
    const val p_topic = "p_topic"
    //列表更新
    const val c_topic_list_update = "c_topic_list_update"

    //话题霸屏综合排序
    const val c_topic_search_element_update = "c_topic_search_element_update"

    /*
    *  音频企业
    *  */
    const val p_sage = "p_sage"

    /**
     * List-update click id for the p_sage page; the date filter id below is the group's only other
     * click id.
     */
    const val c_sage_list_update = "c_sage_list_update"

    //音像企业时间筛选
    const val c_sage_date_element_update = "c_sage_date_element_update"

    /*
    *  云创全术
    *  */
    const val p_windmill = "p_windmill"

    //云创全术列表更新
    const val c_windmill_number = "c_windmill-number"

    //云创全术综合排序
    const val c_windmill_screen = "c_windmill-screen"

    //云创全术时间筛选
    const val c_windmill_date = "c_windmill-date"

    //云创全术行业筛选
    const val c_windmill_class = "c_windmill-class"

    /*
    *  在播爆品
    *  */
    const val p_hotshop = "p_hotshop"

    //在播爆品
    const val c_livehot_list_update = "c_livehot_list_update"

    //在播爆品综合排序
    const val c_livehot_select_element_update = "c_livehot_select_element_update"

    //在播爆品时间筛选
    const val c_livehot_date_element_update = "c_livehot_date_element_update"

    //在播爆品行业筛选
    const val c_livehot_class_element_update = "c_livehot_class_element_update"

    /*
    *  优质视频加速
    *  */
    const val p_video = "p_video"

    //优质视频加速更新
    const val c_video_list_update = "c_video_list_update"

    //优质视频加速综合排序
    const val c_video_select_element_update = "c_video_select_element_update"

    //优质视频加速时间筛选
    const val c_video_date_element_update = "c_video_date_element_update"

    //优质视频加速行业筛选
    const val c_video_class_element_update = "c_video_class_element_update"

    /**
     * These ids have no heading. The search id uses the goodvideo stem while the next three use
     * goodvideosurge, so the values cannot be built from one shared prefix.
     */
    const val c_goodvideo_search_element_update = "c_goodvideo_search_element_update"
    const val c_goodvideosurge_list_update = "c_goodvideosurge_list_update"
    const val c_goodvideosurge_date_element_update = "c_goodvideosurge_date_element_update"
    const val c_goodvideosurge_class_element_update = "c_goodvideosurge_class_element_update"

    /*
    *  直播飞场
    *  */
    const val p_billow = "p_billow"

    /*
    *  直播商品库
    *  */
    //直播商品库筛选
    const val c_livegoods_select_element_update = "c_livegoods_select_element_update"

    //直播商品库时间
    const val c_livegoods_date_element_update = "c_livegoods_date_element_update"

    //直播商品库类目
    const val c_livegoods_class_element_update = "c_livegoods_class_element_update"

    //直播商品库列表更新
    const val c_livegoods_list_update = "c_livegoods_list_update"

    /*
    *  直播明星
    *  */
    const val p_star = "p_star"

    /*
    *  人气助爆
    *  */
    const val c_netsale_list_update = "c_netsale_list_update"

    //人气助爆综合排序
    const val c_netsale_select_element_update = "c_netsale_select_element_update"

    //人气助爆时间筛选
    const val c_netsale_date_element_update = "c_netsale_date_element_update"

    //人气助爆行业筛选
    const val c_netsale_class_element_update = "c_netsale_class_element_update"

    /*
    *  热销爆品
    *  */
    const val p_soar = "p_soar"

    /**
     * Only click id under the p_soar heading; its value starts with sellGoods rather than soar.
     */
    const val c_sellGoods_surge_select_element_update = "c_sellGoods_surge_select_element_update"

    /*
    *  涨粉加速
    *  */
    const val p_addFans = "p_addFans"
    /**
     * Click ids for p_addFans; the values use the useradd stem, not the page name, and there is no
     * select id in this group.
     */
    const val c_useradd_list_update = "c_useradd_list_update"
    const val c_useradd_class_element_update = "c_useradd_class_element_update"
    const val c_useradd_date_element_update = "c_useradd_date_element_update"

    /*
  *  优质声音时
  *  */
    const val p_soundByte = "p_soundByte"

    //音频时刻列表更新
    const val c_soundhour_list_update = "c_soundhour_list_update"

    //音频时刻综合排序
    const val c_soundhour_select_element_update = "c_soundhour_select_element_update"

    //音频时刻时间筛选
    const val c_soundhour_date_hour_element_update = "c_soundhour_date_hour_element_update"

    //音频时刻行业筛选
    const val c_soundhour_class_element_update = "c_soundhour_class_element_update"

    /*
    *  直播船
    *  */
    const val p_broadCast = "p_broadCast"

    /**
     * Separate page id next to p_broadCast; the two strings differ, so the server receives two
     * different ids.
     */
    const val p_liveBroadcast = "p_liveBroadcast"

    /*
   *  营销狂人
   *  */
    const val p_userWithGood = "p_userWithGood"

    //营销狂人热门列表
    const val c_usersearch_list_update = "c_usersearch_list_update"

    //营销狂人类目筛选
    const val c_usersearch_class_element_update = "c_usersearch_class_element_update"

    //营销狂人综合排序
    const val c_usersearch_select_element_update = "c_usersearch_select_element_update"

    /*
   *  潜力店铺
   *  */
    //店铺库更新
    const val c_shopsearch_list_update = "c_shopsearch_list_update"

    //店铺库类目筛选
    const val c_shopsearch_class_element_update = "c_shopsearch_class_element_update"

    //店铺库综合排序
    const val c_shopsearch_select_element_update = "c_shopsearch_select_element_update"

    /*
   *  airdrop抖音商品库
   *  */
    const val p_livegoods = "p_livegoods"

    //列表更新
    const val c_livesearch_list_update = "c_livesearch_list_update"

    //综合排序
    const val c_livesearch_select_element_update = "c_livesearch_select_element_update"

    //类目更新
    const val c_livesearch_class_element_update = "c_livesearch_class_element_update"

    //商品类目更新
    const val c_livesearch_livegood_class_element_update = "c_livesearch_livegood_class_element_update"


    /*
       *  商品排行榜
       *  */
    //商品排行榜更新
    const val c_goodrank_list_update = "c_goodrank_list_update"

    //商品排行榜综合排序
    const val c_goodrank_select_element_update = "c_goodrank_select_element_update"

    //商品排行榜时间筛选
    const val c_goodrank_date_element_update = "c_goodrank_date_element_update"

    //商品排行榜行业筛选
    const val c_goodrank_class_element_update = "c_goodrank_class_element_update"


    /*
   *  通告库
   *  */
    const val p_notice = "p_notice"

    //通告库视频更新
    const val c_notice_list_update = "c_notice_list_update"

    //通告库视频筛选
    const val c_notice_screen_element_update = "c_notice_screen_element_update"

    //通告库时间筛选
    const val c_notice_date_element_update = "c_notice_date_element_update"

    /*
   *  本地团
   *  */
    const val p_local_group = "p_local_group"

    //列表更新
    const val c_local_grou_list_update = "c_local_grou_list_update"

    //同本地团时间筛选
    const val c_local_grou_date_element_update = "c_local_grou_date_element_update"

    //同本地团类目
    const val c_local_grou_class_element_update = "c_local_grou_class_element_update"

    /*
  *  热度黑马
  *  */
    const val p_darkhorse = "p_darkhorse"

    //热度黑马列表更新
    const val c_darkhorse_list_update = "c_darkhorse_list_update"

    //热度黑马以及榜单数据时间点选择
    const val c_darkhorse_date_element_update = "c_darkhorse_date_element_update"

    //热度黑马的榜单综合筛选
    const val c_darkhorse_select_element_update = "c_darkhorse_select_element_update"

    /*
  *  直播课体系
  *  */
    const val p_course = "p_course"

    //列表更新
    const val c_course_list_update = "c_course_list_update"

    //直播课体系综合筛选
    const val c_course__select_element_update = "c_course__select_element_update"

    //直播课体系入门-进阶-进中级-实战
    const val c_course_search_element_update = "c_course_search_element_update"

    //首页操课体系Banner
    const val c_course_banner_click = "c_course_banner_click"

    //直播课体系时间筛选
    const val c_course_date_element_update = "c_course_date_element_update"

    /*
    *  课程详情
    *  */

    const val p_courseDetail = "p_courseDetail"

    /*
    *  抖音卖品排行榜
    *  */
    const val c_tiktoksale_list_update = "c_tiktoksale_list_update"
    /**
     * Select, category and date ids that go with c_tiktoksale_list_update, in the
     * list/select/class/date pattern shared by many groups here.
     */
    const val c_tiktoksale_select_element_update = "c_tiktoksale_select_element_update"
    const val c_tiktoksale_class_element_update = "c_tiktoksale_class_element_update"
    const val c_tiktoksale_date_element_update = "c_tiktoksale_date_element_update"

    /*
    *  抖音好店排行榜
    *  */
    const val c_hotstore_list_update = "c_hotstore_list_update"
    /**
     * This group defines list, class and date ids but no select id.
     */
    const val c_hotstore_class_element_update = "c_hotstore_class_element_update"
    const val c_hotstore_date_element_update = "c_hotstore_date_element_update"

    /*
    *成交额排行
    * */
    const val p_brand = "p_brand"
    /**
     * Click ids for the p_brand page. The brand-library ids and brandlist ids further down are
     * separate groups with different values.
     */
    const val c_brand_list_update = "c_brand_list_update"
    const val c_brand_class_element_update = "c_brand_class_element_update"
    const val c_brand_date_element_update = "c_brand_date_element_update"

    /*
* 视频销量排行榜
* */
    const val c_videosale_list_update = "c_videosale_list_update"
    const val c_videosale_date_element_update = "c_videolsale_date_element_update"
    const val c_videosale_class_element_update = "c_videosale_class_element_update"
    /*
   * 官方助力
   * */
    const val p_mcn = "p_mcn"
    /**
     * List and search ids for p_mcn; this group has no date or class ids.
     */
    const val c_mcn_list_update = "c_mcn_list_update"
    const val c_mcn_search_element_update = "c_mcn_search_element_update"


    /*
    *  抖音音乐排行榜
    *  */
    const val p_music = "p_music"
    /**
     * List-update id for p_music; the search id below completes this two-id group.
     */
    const val c_music_list_update = "c_music_list_update"

    const val c_music_search_element_update = "c_music_search_element_update"

    /*
    * 优质话题
    * */
    const val p_searchdetail = "p_searchdetail"

    /*
 视频详情
 * */
    const val p_searchlivedetail = "p_searchlivedetail"

    /*
商铺详情
* */
    const val p_searchshopdetail = "p_searchshopdetail"

    /**
     * Page id with no heading of its own, kept beside the shop detail page id.
     */
    const val p_searchshopuser = "p_searchshopuser"

    /*
    * 红蓝v
    * */
    const val p_blueV = "p_blueV"

    /*
    * 个人中心
    * */
    const val p_user = "p_user"

    /*
        * 专栏
        *   */
    const val c_community = "c_community"

    /*
    * 专栏发布
    *   */
    const val c_community_add = "c_community_add"

    /**
     * c_community, c_community_add and this id share the community stem as click ids, while
     * p_community below is the page id.
     */
    const val c_community_user = "c_community_user"

    /**
     * Page id for the community screen; p_community_search near the end is a separate page id.
     */
    const val p_community = "p_community"

    /*
* 设置
*  */
    const val p_setting = "p_setting"

    /*
    * 会员中心
    * */
    const val p_vip_center = "p_vip_center"

    /*
    * 商品黑名单
    * */
    const val p_black = "p_black"
    /**
     * List-update id for the p_black page; the class and date filter ids follow.
     */
    const val c_userblack_list_update = "c_userblack_list_update"

    //类目筛选
    const val c_userblack_class_element_update = "c_userblack_class_element_update"

    //时间筛选
    const val c_userblack_date_element_update = "c_userblack_date_element_update"

    /*
  * 商品蓝海
  * */
    const val c_userblue_list_update = "c_userblue_list_update"

    //类目筛选
    const val c_userblue_class_element_update = "c_userblue_class_element_update"

    //时间筛选
    const val c_userblue_date_element_update = "c_userblue_date_element_update"

    /*
* 土味悬崖
* */
    const val p_drop = "p_drop"
    /**
     * List-update id for p_drop; the values use the userdrop stem, matching the black-list and
     * blue-ocean groups above.
     */
    const val c_userdrop_list_update = "c_userdrop_list_update"

    //类目筛选
    const val c_userdrop_class_element_update = "c_userdrop_class_element_update"

    //时间筛选
    const val c_userdrop_date_element_update = "c_userdrop_date_element_update"

    /*
     新闻详情
   */
    const val p_article = "p_article"
    /**
     * Banner click id placed after p_article; the numbered home banner ids eventId_Banner1 to
     * eventId_Banner7 are defined separately below.
     */
    const val c_home_banner_click = "c_home_banner_click"

    /*
        积分体系
   */
    const val c_user_points = "c_user_points"
    /**
     * Second points click id; c_user_points and c_home_points differ only in their middle word.
     */
    const val c_home_points = "c_home_points"

    /*
        购物通知
   */
    const val v_order_view = "v_order_view"


    /**
     * p_Android_buyNum_copy further down holds this identical string, so either constant reports
     * the same event id.
     */
    const val c_Android_buyNum_copy = "c_Android_buyNum_copy"


    /**
     * The three member-expiry alerts are id/name pairs that share a numeric suffix. The id values
     * add a trailing digit only for the second and third alert.
     */
    const val eventIdHome_Vip1 = "c_android_alert_update"

    /**
     * Readable label kept beside its id; unlike the ids it is free text and does not follow the p_
     * or c_ pattern.
     */
    const val eventNameHome_Vip1 = "android-会员倒计时"

    const val eventIdHome_Vip2 = "c_android_alert_update1"

    const val eventNameHome_Vip2 = "android会员到期底部浮窗提醒"

    const val eventIdHome_Vip3 = "c_android_alert_update2"

    const val eventNameHome_Vip3 = "android会员到期领取优惠券底部浮层提醒"

    /**
     * 新用户引导弹窗
     */
    const val p_new_user_guide_dialog = "p_new_user_guide_dialog"
    /**
     * Buy-button click id for the dialog whose page id is p_new_user_guide_dialog.
     */
    const val c_new_user_guide_dialog_buy = "c_new_user_guide_dialog_buy"
    /**
     * The settings encourage dialog has one id for the dialog and one for each of its two choices,
     * praise and make_complaints.
     */
    const val c_setting_encourage_dialog = "c_setting_encourage_dialog"
    const val c_setting_encourage_dialog_praise = "c_setting_encourage_dialog_praise"
    const val c_setting_encourage_dialog_make_complaints = "c_setting_encourage_dialog_make_complaints"
    /**
     * Seven numbered home banner slots. Each has a click id ending in its slot number and a
     * matching eventName_BannerN constant. The click ids differ only in that final digit, from 1
     * to 7.
     */
    const val eventId_Banner1 = "c_android_home_banner_click1"
    const val eventName_Banner1 = "p_eventName_Banner1"

    const val eventId_Banner2 = "c_android_home_banner_click2"
    const val eventName_Banner2 = "p_eventName_Banner2"

    const val eventId_Banner3 = "c_android_home_banner_click3"
    const val eventName_Banner3 = "ap_eventName_Banner3"

    const val eventId_Banner4 = "c_android_home_banner_click4"
    const val eventName_Banner4 = "p_eventName_Banner4"

    const val eventId_Banner5 = "c_android_home_banner_click5"
    const val eventName_Banner5 = "p_eventName_Banner5"

    const val eventId_Banner6 = "c_android_home_banner_click6"
    const val eventName_Banner6 = "p_eventName_Banner6"

    const val eventId_Banner7 = "c_android_home_banner_click7"
    const val eventName_Banner7 = "p_eventName_Banner7"
    /**
     * Click id for the home activity dialog, whose page id is p_home_active_dialog near the top.
     */
    const val c_home_active_dialog_click = "c_home_active_dialog_click"

    /** 带设备ID上报埋点 */
    internal suspend fun statisticsBuriedSome(pe: String, ce: String? = null) : BaseResult<Any> {
        // Gets a StatisticsApi through RetrofitFactory on every call and sends pe, the id from
        // DeviceUtil.getAYLDeviceID and ce. Because it is suspend, it must run inside a coroutine;
        // request supplies one. Any exception thrown by the call reaches the caller.
        return RetrofitFactory.getInstance()
            .createRetrofit(StatisticsApi::class.java)
            .statisticsBuriedSome(pe, DeviceUtil.getAYLDeviceID(), ce)
    }
    /** 不带设备ID上报埋点 */
    internal suspend fun statisticsNoAgreeBuriedSome(pe: String, ce: String? = null) : BaseResult<Any> {
        // Same endpoint and arguments as statisticsBuriedSome, except that an empty string
        // replaces the device id, so DeviceUtil is never read on this path.
        return RetrofitFactory.getInstance()
            .createRetrofit(StatisticsApi::class.java)
            .statisticsBuriedSome(pe, "", ce)
    }

    /** 统计 */
    fun request(pe: String,ce: String? = null) {
        // GlobalScope ties the work to no lifecycle, so the coroutine can outlive the calling
        // screen. request returns at once, before any network call starts, and callers get no
        // result or completion signal.
        GlobalScope.launch {
            // Runs the preference read and the network call on the IO dispatcher rather than on
            // the caller's thread.
            withContext(Dispatchers.IO) {
                // Any Exception from either sender, network failures included, is caught and
                // dropped, so a failed report never reaches the caller. The returned BaseResult is
                // discarded as well.
                try {
                    // The boolean stored under isFirstStartApp chooses the sender: true sends the
                    // device id, false sends an empty one. Example: with the flag true,
                    // request(p_home) calls statisticsBuriedSome("p_home", null).
                    if(SPUtils.getBoolean("isFirstStartApp")){
                        statisticsBuriedSome(pe, ce)
                    }else{
                        statisticsNoAgreeBuriedSome(pe, ce)
                    }
                } catch (e: Exception) {

                }
            }
        }
    }
    /*
    *打点事件统计
    * */

    /*
 直播课体系
 */
    const val c_course = "c_course"

    /*
 cp分播礼物
 */

    const val c_Gift_GetCoupon = "c_Gift_GetCoupon"
    /**
     * Popup page id paired with c_Gift_GetCoupon above; the red-envelope group below uses the same
     * two-id layout.
     */
    const val p_Gift_Pop = "p_Gift_Pop"

    /*
 cp分播红包
 */
    const val c_Envelope_GetCoupon = "c_Envelope_GetCoupon"
    /**
     * Popup page id paired with c_Envelope_GetCoupon.
     */
    const val p_Envelope_Pop = "p_Envelope_Pop"

    /*
   工具多方版一键文案
 */
    const val p_tools_Android_copy = "p_tools_Android_copy"
    /**
     * The compiler resolves these Unicode escapes, so the value holds the escaped characters, not
     * backslash sequences.
     */
    const val toolActivityCopyName = "Android\u6587\u6848\u63d0\u53d6\u8fdb\u5165\u9875\u9762"

    //累计购买渠道统计
    const val p_Android_buyNum_copy = "c_Android_buyNum_copy"

    /*
   直播船工具打点
 */
    const val p_tools_Android_roi = "p_tools_Android_roi"
    /**
     * Click id paired with page id p_tools_Android_roi.
     */
    const val c_tools_Android_roi = "c_tools_Android_roi"

    /*
   工具一键查看
 */
    const val p_tools_Android_view = "p_tools_Android_view"
    /**
     * The value starts with c_ and follows the c_Android_buyNum_ pattern, here for the view tool.
     */
    const val p_Android_buyNum_view = "c_Android_buyNum_view"
    /**
     * toolActivityWordName, toolActivityTeleName and toolActivityTripleName hold this same escaped
     * string; only toolActivityCopyName differs.
     */
    const val toolActivityViewName = "\u8fdb\u5165\u9875\u9762"

    /*
   工具空白消息一键拉群
 */
    const val p_tools_Android_word = "p_tools_Android_word"
    /**
     * Value follows the c_Android_buyNum_ pattern for the word tool.
     */
    const val p_Android_buyNum_word = "c_Android_buyNum_word"
    const val toolActivityWordName = "\u8fdb\u5165\u9875\u9762"

    /*
   工具一键查电话
 */
    const val p_tools_Android_tele = "p_tools_Android_tele"
    /**
     * Value follows the c_Android_buyNum_ pattern for the tele tool.
     */
    const val p_Android_buyNum_tele = "c_Android_buyNum_tele"
    const val toolActivityTeleName = "\u8fdb\u5165\u9875\u9762"

    /*
   工具空白消息一键拉群
 */
    const val p_tools_Android_tripl = "p_tools_Android_tripl"
    const val p_Android_buyNum_tripl = "c_Android_buyNum_triple"
    const val toolActivityTripleName = "\u8fdb\u5165\u9875\u9762"

    /*
  直播品牌
 */
    const val p_brand_library = "p_brand_library"
    /**
     * Update, category and search click ids for the p_brand_library page; they are separate from
     * the p_brand group above.
     */
    const val c_brand_library_update = "c_brand_library_update"
    const val c_brand_library_class_element_update = "c_brand_library_class_element_update"
    const val c_brand_library_search_element_update = "c_brand_library_search_element_update"
    /*
    * 品牌成交榜数据统计
    * */
    const val c_brandlist_date = "c_brandlist-date"
    /**
     * Both brandlist ids use a hyphen in the value where the name has an underscore, as the
     * windmill ids do; the hyphenated string is what gets sent.
     */
    const val c_brandlist_number = "c_brandlist-number"

    /**
     * Group-store ids in list, class and date form; the page id p_group_store follows.
     */
    const val c_group_store_class_element_update = "c_group_store_class_element_update"
    const val c_group_store_date_element_update = "c_group_store_date_element_update"
    const val c_group_store_list_update = "c_group_store_list_update"
    const val p_group_store = "p_group_store"
    /**
     * Page id grouped with the two liveshare click ids, whose values use liveshare rather than
     * shareHot.
     */
    const val p_shareHot = "p_shareHot"
    const val c_liveshare_list_update = "c_liveshare_list_update"
    const val c_liveshare_select_element_update = "c_liveshare_select_element_update"


    /**
     * Four liveuser click ids, list, class, date and select, listed ahead of the p_liveTeam page
     * id.
     */
    const val c_liveuser_list_update = "c_liveuser_list_update"
    const val c_liveuser_class_element_update = "c_liveuser_class_element_update"
    const val c_liveuser_date_element_update = "c_liveuser_date_element_update"
    const val c_liveuser_select_element_update = "c_liveuser_select_element_update"
    const val p_liveTeam = "p_liveTeam"
    /**
     * Page id and its single update id for the flow market screen.
     */
    const val p_live_flow_market = "p_live_flow_market"
    const val c_live_flow_market_update = "c_live_flow_market_update"
    /*课程筛选*/
    const val c_lecture_search_element_update = "c_lecture_search_element_update"
    /**
     * Lecture ids follow the search, list, date and select pattern under the course filter
     * heading.
     */
    const val c_lecture_list_update = "c_lecture_list_update"
    const val c_lecture_date_element_update = "c_lecture_date_element_update"
    const val c_lecture_select_element_update = "c_lecture_select_element_update"
    /**
     * Page id for the points mall; the five c_points_ click ids that follow name individual points
     * actions.
     */
    const val p_pointsMall = "p_pointsMall"
    const val c_points_buy_grade = "c_points_buy_grade"
    const val c_points_share_rank = "c_points_share_rank"
    const val c_points_invite_friend = "c_points_invite_friend"
    const val c_points_monitor_user = "c_points_monitor_user"
    const val c_points_share_user = "c_points_share_user"
    /**
     * Location list and class ids, with the page id p_location after them.
     */
    const val c_location_list_update = "c_location_list_update"
    const val c_location_class_element_update = "c_location_class_element_update"
    const val p_location = "p_location"
    /**
     * Page and buy ids for the ordinary-user guide dialog, laid out like the new-user guide dialog
     * pair above.
     */
    const val p_ordinary_users_guide_dialog = "p_ordinary_users_guide_dialog"
    const val c_ordinary_users_guide_dialog_buy = "c_ordinary_users_guide_dialog_buy"
    /**
     * Extension ids cover list, select and class, with no date id.
     */
    const val c_extension_list_update = "c_extension_list_update"
    const val c_extension_select_element_update = "c_extension_select_element_update"
    const val c_extension_class_element_update = "c_extension_class_element_update"
    /**
     * PK list and class ids; the rank page id p_pkRank near the top is a separate value.
     */
    const val c_pk_list_update = "c_pk_list_update"
    const val c_pk_class_element_update = "c_pk_class_element_update"
    /**
     * Commission ids cover list, select, search and class, followed by the page id p_commission.
     */
    const val c_commission_list_update = "c_commission_list_update"
    const val c_commission_select_element_update = "c_commission_select_element_update"
    const val c_commission_search_element_update = "c_commission_search_element_update"
    const val c_commission_class_element_update = "c_commission_class_element_update"
    const val p_commission = "p_commission"
    /**
     * Page id for community search, distinct from p_community.
     */
    const val p_community_search = "p_community_search"

    /**
     * Store-library page id; its filter and search ids share the storeLibrary stem.
     */
    const val p_storeLibrary = "p_storeLibrary"
    const val c_storeLibrary_filtrate_element_update = "c_storeLibrary_filtrate_element_update"
    const val c_storeLibrary_search_element_update = "c_storeLibrary_search_element_update"
    /**
     * List-update id for the store library, with a value built on the storeShop stem rather than
     * storeLibrary.
     */
    const val c_storeShop_list_update = "c_storeShop_list_update"

    /**
     * Subassembly page id followed by its class, notice-list and screen click ids, all with the
     * subassembly stem.
     */
    const val p_subassembly = "p_subassembly"
    const val c_subassembly_class_element_update = "c_subassembly_class_element_update"
    const val c_subassembly_notice_list_update = "c_subassembly_notice_list_update"
    const val c_subassembly_screen_element_update = "c_subassembly_screen_element_update"

}
