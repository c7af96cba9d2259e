/*
 * Acts as the app's shared settings holder and session store on top of SPUtils preferences. It
 * holds string keys, H5 page URLs built on H5_BASE_URL, and properties whose getters and setters
 * read and write user, membership, sign-in and permission objects in preferences. Permission lists
 * are kept in memory and as JSON, and the lookup functions rebuild the in-memory map from the
 * stored JSON on first use. The login entry points check isLogin. When the local number check has
 * not reported yet, they record a route and a mode so that setIsPreVerify can start the one-key
 * login later.
 */
package com.valtebex.aiyouxuan.common

import android.content.Context
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.onekey.OneKeyLoginUtils
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.model.IsFirstPurchase
import com.valtebex.aiyouxuan.model.MemberInfoModel
import com.valtebex.aiyouxuan.model.PermissionModel
import com.valtebex.aiyouxuan.model.SignInConfigModel
import com.valtebex.aiyouxuan.model.SignIntegralModel
import com.valtebex.aiyouxuan.model.TeaMemberModel
import com.valtebex.aiyouxuan.model.User
import com.valtebex.aiyouxuan.model.UserLoginModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.network.RetrofitFactory
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.SPUtils
import com.valtebex.library_debug.DebugManage
import com.google.gson.Gson
import com.ralvatec.recoups.common.util.DateUtil
import com.mob.secverify.ui.component.CommonProgressDialog

/**
 * 全局常量，path路由
 */
object Constant {
    const val AndroidMethod = "AndroidMethod"
    const val moment_Start = "2022-12-01 00:00:00" //从该时间开始生效
    const val moment_End = "2022-12-04 00:00:00" //到该时间结束生效
    const val vip_618_Start = "2022-08-08 00:00:00" //从该时间开始生效
    const val vip_618_End = "2022-08-18 00:00:00" //到该时间结束生效
    //小店销量
    var SmallShopSalesMin: String = ""
    var SmallShopSalesMax: String = ""

    /**
     * Both values are milliseconds: a total of 3000 split into steps of 1000, which gives three
     * one-second steps.
     */
    var millisInFuture: Long = 3000 //毫秒
    var countDownInterval: Long = 1000  //毫秒

    const val timeFormat = "yyyy-MM-dd HH:mm:ss"

    /**
     * Read from RetrofitFactory once, when the object is first initialised. Because it is a var
     * and every URL function concatenates at call time, reassigning it changes the result of all
     * of them.
     */
    var H5_BASE_URL: String = RetrofitFactory.getBaseHtmlUrl()

    const val TYPE_CHOICE = "CHOICE"
    const val TYPE_FANS = "FANS"
    const val TYPE_STAR = "STAR"
    const val TYPE_COST = "COST"
    const val TYPE_WANT_TO_BUY = "WANT_TO_BUY"
    const val TYPE_SPREAD = "SPREAD"
    const val OPINION_URL = "http://feedback.example/5bTOtna"
    const val QUESTION = "QUESTION"
    const val ANSWER = "ANSWER"
    const val COLLECT = "COLLECT"
    const val FUNCTION_DETAIL = "FUNCTION_DETAIL"
    const val startLoadMorePosition = 10

    const val NOMAL = 0
    const val ADD = 1
    const val DELETE = 2

    const val FUNCTION_NOMAL = 0
    const val FUNCTION_EDIT = 1
    const val FUNCTION_JUMP = 2

    const val BASELINE = "baseline"
    const val MIRROR = "mirror"
    const val DARKPATTERN = "DarkPattern"
    const val CHECK_STORE_LIST = "StoreList"

    const val PROMPTBGCOLOR = "PromptBGColor"
    const val PROMPTTEXTCOLOR = "PromptTextColor"
    const val PROMPTTEXTSIZE = "PromptTextSize"

    const val NOTIFICATION_TIME_DATE = "NOTIFICATION_TIME_DATE"
    const val NOTIFICATION_TIME_STRARTTIME = "NOTIFICATION_TIME_STRARTTIME"
    const val NOTIFICATION_TIME_ENDTIME = "NOTIFICATION_TIME_ENDTIME"
    const val NOTIFICATION_TIME_IDENTIFICATION = "NOTIFICATION_TIME_IDENTIFICATION"

    const val PERIOD_HOUR = "HOUR"
    const val PERIOD_DAY = "DAY"
    const val PERIOD_WEEK = "WEEK"
    const val PERIOD_MONTH = "MONTH"

    const val SUB_ACCOUNT_BIND = "BIND"
    const val SUB_ACCOUNT_UNBIND = "UNBIND"
    const val SUB_ACCOUNT_WAIT = "WAIT"
    const val SUB_ACCOUNT_REFUSE = "REFUSE"
    const val SUB_ACCOUNT_CANCEL = "CANCEL"

    //路由的key
    const val ROUTE = "ROUTE"

    const val USE_START_DATE = "USE_START_DATE"

    const val USE_TIME = "USE_TIME"
    const val COUNTDOW_NSECONDS = "countdow_nseconds"
    const val SPEECHEDORAL = "oralspeech"
    const val SPEEDORAL = "oralSpeed"
    const val ORALLENGTH = "oralLength"

    const val IS_SECOND_PAGE = "IS_SECOND_PAGE"

    //最新版本存储
    const val VERSION_UPDATE = "VersionUpdate"

    /**
     * On a null or empty stored value, writes FLAVOR back so later reads find it, so the first
     * access has a side effect on preferences.
     */
    val channel: String
        get() {
            var result = SPUtils.getString("channel")
            if (result.isNullOrEmpty()) {
                result = FLAVOR
                SPUtils.put("channel", FLAVOR)
            }
            return result

        }

    /**
     * Same pattern as channel, using the key "channel_name" and FLAVOR_NAME as the fallback that
     * gets persisted.
     */
    val channelName: String
        get() {
            var result = SPUtils.getString("channel_name")
            if (result.isNullOrEmpty()) {
                result = FLAVOR_NAME
                SPUtils.put("channel_name", FLAVOR_NAME)
            }
            return result
        }

    const val VIEWLISTERACYSAVERHISTOY = "ViewListeracySaverHistoy"

    /**
     * 默认的渠道及渠道名
     */
    const val FLAVOR = "DCC"
    const val FLAVOR_NAME = "1a9b8a"

    /**
     * Each of these functions appends a fixed path to H5_BASE_URL, and ids are inserted through
     * string templates without URL encoding.
     */
    fun userAgreement() = H5_BASE_URL + "app/ayxuser.html"

    fun secretAgreement() = H5_BASE_URL + "app/ayxsecret.html"

    /**
     * For example, base "B" and goodsId "42" give "Bsub_pages/shop/goodsDetail?goodsId=42".
     */
    fun goodsDetail(goodsId: String) = H5_BASE_URL + "sub_pages/shop/goodsDetail?goodsId=$goodsId"

    fun lectureUserDetail(id: String) = H5_BASE_URL + "sub_pages/lecture/lectureUserDetail?lid=$id"

    /**
     * The query parameters appear in the order liveId, type, hotNum, and type is rendered with its
     * decimal Int text.
     */
    fun liveHotLineDetail(liveId: String, type: Int, hotNum: String) = H5_BASE_URL + "third_pages/agreement/liveHotLine?liveId=${liveId}&type=${type}&hotNum=${hotNum}"

    fun userCancellationAgreement() = H5_BASE_URL + "app/unsubscribe.html"

    fun productExplain() = H5_BASE_URL + "sub_pages/live/explain"

    fun liveDetail(lid: String) = H5_BASE_URL + "sub_pages/live/liveDetail?lid=$lid"

    fun articleDetail(id: String) = H5_BASE_URL + "third_pages/articleDetail?id=$id"

    fun videoStreamDetail(lid: String) = H5_BASE_URL + "sub_pages/live/videoStreamDetail?lid=$lid"

    fun smallShopDetail(id: String) = H5_BASE_URL + "sub_pages/smallShop/smallShopDetail?id=$id"

    /**
     * inv defaults to 0, so rankUserDetail("u1") ends in "rankUserDetail?uid=u1&Inv=0". The query
     * name is the capitalised "Inv".
     */
    fun rankUserDetail(uid: String, inv: Int = 0) =
        H5_BASE_URL + "sub_pages/rank/rankUserDetail?uid=$uid&Inv=$inv"

    fun rankVideoDetail(videoId: String) =
        H5_BASE_URL + "sub_pages/rank/rankVideoDetail?videoId=$videoId"

    fun hotMusicDetail(mid: String) = H5_BASE_URL + "sub_pages/hot/hotMusicDetail?mid=$mid"

    fun hotTalkDetail(id: String) = H5_BASE_URL + "sub_pages/hot/hotTalkDetail?tid=$id"

    fun brandDetail(id: String) = H5_BASE_URL + "sub_pages/brand/brandDetail?id=$id"

    fun communityPutQuestionTo() = H5_BASE_URL + "third_pages/agreement/robinEditor"

    fun communityQuestionDetail(id: String) =
        H5_BASE_URL + "third_pages/agreement/communityDetails?id=$id"

    fun hotLive() = H5_BASE_URL + "hotLive.html"

    fun liveStudio(lid: String) = H5_BASE_URL + "sub_pages/liveScreen/index?rid=$lid"

    fun lucky() = H5_BASE_URL + "sub_pages/live/lucky"

    fun mcndetail(mcnId: String) = H5_BASE_URL + "sub_pages/user/mcndetail?mcnId=$mcnId"


    /**
     * 以下都是市场监测用的
     */

    /**
     * 直播
     */
    fun pureUserInput() = H5_BASE_URL + "pages/live/pureUserInput/pureUserInput"

    fun liveList() = H5_BASE_URL + "sub_pages/monitor/live/liveList" // 直播列表
    fun addlive() = H5_BASE_URL + "sub_pages/monitor/live/addlive" // 添加直播间
    /**
     * Takes lid first and mid second, and they map to the query names in the same order.
     */
    fun liveMonitorDetail(lid: String, mid: String) =
        H5_BASE_URL + "sub_pages/monitor/live/liveDetail?lid=${lid}&mid=${mid}" // 直播间详情

    /**
     * 商品管理
     */
    fun addGood() = H5_BASE_URL + "sub_pages/monitor/good/addGood" // 添加商品
    fun monitorGoodsDetail(id: String) =
        H5_BASE_URL + "sub_pages/monitor/good/monitorGoodsDetail?id=$id" //监测商品详情

    /**
     * 关注用户
     */
    fun userList() = H5_BASE_URL + "sub_pages/monitor/user/userList" //关注用户列表
    /**
     * userId and watchUserId go into the query in the order given.
     */
    fun userDetail(userId: String, watchUserId: String) =
        H5_BASE_URL + "sub_pages/monitor/user/userDetail?userId=${userId}&watchUserId=${watchUserId}" // 关注用户详情

    /**
     * 关注账号
     */
    fun accountlist() = H5_BASE_URL + "sub_pages/monitor/account/accountlist"
    fun addaccountlist() = H5_BASE_URL + "sub_pages/monitor/account/addaccountlist"

    /**
     * 短视频
     */
    fun videoList() = H5_BASE_URL + "sub_pages/monitor/video/videoList"
    fun addvideo() = H5_BASE_URL + "sub_pages/monitor/video/addvideo"


    fun rankaccountdetail() = H5_BASE_URL + "sub_pages/rank/rankaccountdetail"


    /**
     *  短视频详情
     */
    fun monitor_video_detail() = H5_BASE_URL + "sub_pages/monitor/video/monitor_video_detail"


    /**
     * 个人中心
     */
    //我的订单
    fun userOrder() = H5_BASE_URL + "sub_pages/user/userOrder"

    //优惠劵
    fun coupon() = H5_BASE_URL + "sub_pages/user/coupon"

    //关注监测列表
    fun userFollow() = H5_BASE_URL + "sub_pages/user/userFollow"

    //邀请二维码
    fun userInvite() = H5_BASE_URL + "sub_pages/user/userInvite"

    /**
     * 发票
     */
    //申请发票
    fun invoiceList() = H5_BASE_URL + "sub_pages/invoice/invoiceList"

    //发票记录
    fun invoiceHistory() = H5_BASE_URL + "sub_pages/invoice/invoiceHistory"

    fun hotActivity() = H5_BASE_URL + "actives/818/dcc818.html"

    fun groupVip() = H5_BASE_URL + "actives/serve/spellGroup.html"

    /**
     * Built on a fixed host instead of H5_BASE_URL, so switching servers does not affect it.
     */
    fun applyCooperation(userId: String) = "https://cooperation.app.example/?userId=$userId"

    /**
     * The getter deserialises from USER_KEY on every read, with no in-memory copy. The setter
     * stores the value and mirrors its token into DebugManage, using an empty token when the value
     * is null.
     */
    var userLogin: UserLoginModel?
        get() = SPUtils.getObject(USER_KEY, UserLoginModel::class.java)
        set(field) {
            SPUtils.put(USER_KEY, field)

            if (field != null) {
                DebugManage.setToken(field.token)
            } else {
                DebugManage.setToken("")
            }
        }

    /**
     * The key is USER_PAY_ACTIVE followed by the stored user's phone. Both accessors use
     * userInfo!!, so they require a stored user and throw NullPointerException without one.
     */
    var userPayActiveId: String
        get() = SPUtils.getString(USER_PAY_ACTIVE + userInfo!!.phone)
        set(field) {
            SPUtils.put(USER_PAY_ACTIVE + userInfo!!.phone, field)
        }

    /**
     * Like userLogin, every read goes to preferences, and writing null passes null to SPUtils.put.
     */
    var userInfo: User?
        get() = SPUtils.getObject(USER_INFO_KEY, User::class.java)
        set(field) {
            SPUtils.put(USER_INFO_KEY, field)
        }

    /**
     * The JVM name userInfoOf keeps this function from clashing with the getUserInfo accessor
     * generated for the userInfo property.
     */
    @JvmName("userInfoOf")
    fun getUserInfo(): User? = userInfo

    /**
     * teaMemberModel through isFirstPurchase all follow one pattern: the getter calls getObject on
     * each access and the setter calls put, with nothing cached.
     */
    var teaMemberModel: TeaMemberModel?
        get() = SPUtils.getObject(TEAMEMBERMODEL, TeaMemberModel::class.java)
        set(field) {
            SPUtils.put(TEAMEMBERMODEL, field)
        }

    var integral: SignIntegralModel?
        get() = SPUtils.getObject(SIGN_INTEGRAL, SignIntegralModel::class.java)
        set(field) {
            SPUtils.put(SIGN_INTEGRAL, field)
        }

    var signInConfigModel: SignInConfigModel?
        get() = SPUtils.getObject(SIGN_IN_CONFIG, SignInConfigModel::class.java)
        set(field) {
            SPUtils.put(SIGN_IN_CONFIG, field)
        }

    var memberInfoModel: MemberInfoModel?
        get() = SPUtils.getObject(MEMBER_INFO_MODEL, MemberInfoModel::class.java)
        set(field) {
            SPUtils.put(MEMBER_INFO_MODEL, field)
        }
    var isFirstPurchase: IsFirstPurchase?
        get() = SPUtils.getObject(IS_FIRST_PURCHASE, IsFirstPurchase::class.java)
        set(field) {
            SPUtils.put(IS_FIRST_PURCHASE, field)
        }

    /**
     * Preference key names. Renaming one means values already saved under the old name are no
     * longer read.
     */
    private const val USER_KEY = "User"
    private const val USER_INFO_KEY = "UserInfo"
    private const val USER_PAY_ACTIVE = "USER_PAY_ACTIVE"
    private const val TEAMEMBERMODEL = "TeaMemberModel"
    private const val SIGN_INTEGRAL = "SignIntegral"
    private const val SIGN_IN_CONFIG = "SignInConfig"
    private const val MEMBER_INFO_MODEL = "MemberInfoModel"
    private const val IS_FIRST_PURCHASE = "IS_FIRST_PURCHASE"

    /**
     * In-memory caches, filled either by the setters or lazily by the getters from the stored
     * JSON.
     */
    private lateinit var permissionMap: MutableMap<String, PermissionModel>
    private lateinit var vipPermissionMap: MutableMap<String, PermissionModel>
    /**
     * associateBy keys each permission by alias, so when two entries share an alias the later one
     * wins. The map is also persisted so getPermissionMap can rebuild it after the process
     * restarts.
     */
    fun setPermissions(permissions: MutableList<PermissionModel>) {
        val map = permissions.associateBy { it.alias }
        permissionMap = map as MutableMap<String, PermissionModel>
        SPUtils.put(PERMISSION_MAP, map)
        LogUtils.e("添加权限列表")
    }
    /**
     * Same as setPermissions but for the VIP list and its own key. Unlike setPermissions, it does
     * not log.
     */
    fun setVipPermissions(permissions: MutableList<PermissionModel>) {
        val map = permissions.associateBy { it.alias }
        vipPermissionMap = map as MutableMap<String, PermissionModel>
        SPUtils.put(VIP_PERMISSION_MAP, map)
    }

    /**
     * Returns the cached map once initialised. Otherwise it parses the JSON as a generic Map, then
     * re-serialises each value and parses it as PermissionModel, because the generic parse does
     * not produce PermissionModel values. Missing or empty JSON yields an empty map that is still
     * cached, so later calls return it until setPermissions runs.
     */
    fun  getPermissionMap():MutableMap<String, PermissionModel>{
        LogUtils.e("获取权限map")
        if (::permissionMap.isInitialized) {
            return permissionMap
        }
        // 内存中没有时从本地缓存的json还原
        val json = SPUtils.getString(PERMISSION_MAP)
        // Keys come from an untyped Map, hence the Any key type. The later cast to String keys is
        // unchecked.
        val result = mutableMapOf<Any, PermissionModel>()
        if(!json.isNullOrEmpty()){
            val gson = Gson()
            gson.fromJson(json, Map::class.java).forEach{
                result[it.key as Any] = gson.fromJson(gson.toJson(it.value),PermissionModel::class.java)
            }
        }
        permissionMap = result as MutableMap<String, PermissionModel>
        return permissionMap
    }
    /**
     * Mirrors getPermissionMap for the VIP key, and logs the same message.
     */
    fun  getVipPermissionMap():MutableMap<String, PermissionModel>{
        LogUtils.e("获取权限map")
        if (::vipPermissionMap.isInitialized) {
            return vipPermissionMap
        }
        // 内存中没有时从本地缓存的json还原
        val json = SPUtils.getString(VIP_PERMISSION_MAP)
        val result = mutableMapOf<Any, PermissionModel>()
        if(!json.isNullOrEmpty()){
            val gson = Gson()
            gson.fromJson(json, Map::class.java).forEach{
                result[it.key as Any] = gson.fromJson(gson.toJson(it.value),PermissionModel::class.java)
            }
        }
        vipPermissionMap = result as MutableMap<String, PermissionModel>
        return vipPermissionMap
    }
    private const val PERMISSION_MAP = "permissionMap"
    private const val VIP_PERMISSION_MAP = "VippermissionMap"
    private const val IS_FIRST_SHOW_DATE = "IS_FIRST_SHOW_DATE"
    private const val IS_COMMON_SHOW_DATE = "IS_COMMON_SHOW_DATE"
    /**
     * Keys here are suffixed with userInfo?.phone. With no stored user the suffix becomes the text
     * "null", giving for example "IS_FIRST_SHOW_DATEnull", so every logged-out session shares one
     * key.
     */
    var isFirstShowDate: String
        get() = SPUtils.getString(IS_FIRST_SHOW_DATE + userInfo?.phone, "")
        set(field) {
            SPUtils.put(IS_FIRST_SHOW_DATE + userInfo?.phone, field)
        }
    var isCommonShowDate: String
        get() = SPUtils.getString(IS_COMMON_SHOW_DATE + userInfo?.phone, "")
        set(field) {
            SPUtils.put(IS_COMMON_SHOW_DATE + userInfo?.phone, field)
        }
    var commonShowCumulativeDate: String
        get() = SPUtils.getString(COMMON_SHOW_CUMULATIVE_DATE + userInfo?.phone, "")
        set(field) {
            SPUtils.put(COMMON_SHOW_CUMULATIVE_DATE + userInfo?.phone, field)
        }
    var commonShowAppDate: String
        get() = SPUtils.getString(COMMON_SHOW_APP_DATE + userInfo?.phone, "")
        set(field) {
            SPUtils.put(COMMON_SHOW_APP_DATE + userInfo?.phone, field)
        }
    private const val COMMON_SHOW_TIME = "COMMON_SHOW_TIME"
    /**
     * Reads with 0 as the default when nothing is stored under the phone-suffixed key.
     */
    var commonShowTime: Long?
        get() = SPUtils.getLong(COMMON_SHOW_TIME + userInfo?.phone, 0L)
        set(field) {
            SPUtils.put(COMMON_SHOW_TIME + userInfo?.phone, field)
        }
    private const val COMMON_SHOW_CUMULATIVE_DATE = "COMMON_SHOW_CUMULATIVE_DATE"
    private const val COMMON_SHOW_APP_DATE = "COMMON_SHOW_APP_DATE"
    private const val COMMON_SHOW_APP_TIME = "COMMON_SHOW_APP_TIME"
    var commonShowAppTime: Long?
        get() = SPUtils.getLong(COMMON_SHOW_APP_TIME + userInfo?.phone, 0L)
        set(field) {
            SPUtils.put(COMMON_SHOW_APP_TIME + userInfo?.phone, field)
        }

    private const val IP_ARRAY = "IP_ARRAY"
    private const val IP_ARRAY_NAME = "IP_ARRAY_NAME"
    private const val IP_ARRAY_H5 = "IP_ARRAY_H5"

    /**
     * index selects the same position in three parallel string arrays: server URL, H5 URL and
     * display name. The arrays must therefore share order and length, and an out-of-range index
     * throws ArrayIndexOutOfBoundsException. H5_BASE_URL is not updated here.
     */
    fun saveBaseUrl(index: Int, context: Context) {
        SPUtils.put(IP_ARRAY, context.resources.getStringArray(R.array.ip_array)[index])
        SPUtils.put(IP_ARRAY_H5, context.resources.getStringArray(R.array.ip_array_h5)[index])
        SPUtils.put(IP_ARRAY_NAME, context.resources.getStringArray(R.array.ip_array_name)[index])
    }

    fun getBaseUrl(): String {
        return SPUtils.getString(IP_ARRAY)
    }

    /**
     * isPreVerify stays null until setIsPreVerify runs. The other three fields hold a single
     * deferred login request, and a newer request overwrites an older one.
     */
    private var isPreVerify: Boolean? = null
    private var isPreVerifyLogin = false
    private var preVerifyLoginRoute = ""
    private var preVerifyLoginMode = 0

    fun getBaseH5Url(): String {
        return SPUtils.getString(IP_ARRAY_H5)
    }

    /**
     * Returns "测试服" when no server name has been saved.
     */
    fun getBaseUrlName(): String {
        return SPUtils.getString(IP_ARRAY_NAME, "测试服")
    }

    //判断权限
    fun permission(alias: String): PermissionModel? {
        return getPermissionMap()[alias]
    }
    /**
     * Works the same way on the VIP map.
     */
    fun vipPermission(alias: String): PermissionModel? {
        return getVipPermissionMap()[alias]
    }
    /**
     * Both the login model and the user info must be stored. Each call reads both from
     * preferences.
     */
    fun isLogin(): Boolean {
        return userLogin != null && userInfo != null
    }

    /**
     * The JVM getter name isLoginNow keeps this property from clashing with the isLogin()
     * function.
     */
    val isLogin: Boolean
        @JvmName("isLoginNow") get() = isLogin()

    /**
     * 缓存本机号码检测结果
     */

    fun setIsPreVerify(preVerify: Boolean) {
        isPreVerify = preVerify
        // The deferred request is cleared before it is replayed, so the replay runs once.
        // The replay keeps the route and mode of the deferred request.
        if (isPreVerifyLogin) {
            isPreVerifyLogin = false
            if (!isLogin()) {
                when (preVerifyLoginMode) {
                    1 -> OneKeyLoginUtils().oneKeyLogin(preVerifyLoginRoute, true)
                    2 -> OneKeyLoginUtils(1).oneKeyLogin()
                    else -> OneKeyLoginUtils().oneKeyLogin(preVerifyLoginRoute)
                }
            }
        }
    }


    /**
     * Must be called only after setIsPreVerify; otherwise the !! throws NullPointerException.
     */
    fun getIsPreVerify(): Boolean {
        return isPreVerify!!
    }


    /**
     * 登录判断
     */
    fun login(route: String = "") = run {
        if (SPUtils.getBoolean("isFirstStartApp")) {
            if (!isLogin()) {
                //先登录
                CommonProgressDialog.showProgressDialog(AppManager.topActivity)
                LoadingDialog.getInstance().show()
                // If the number check has not reported yet, the request is recorded instead.
                // setIsPreVerify then resumes it with the same route.
                if (isPreVerify == null) {
                    isPreVerifyLogin = true
                    preVerifyLoginRoute = route
                    preVerifyLoginMode = 0
                } else {
                    OneKeyLoginUtils().oneKeyLogin(route)
                }

                false
            } else {
                true
            }
        } else {
            // Requires a current top activity because of the !!. On accept, the flag is stored
            // before sdkInit and goLogin run. On reject, only the refusal time is saved.
            DialogManage.remendAgreementDialog(AppManager.topActivity!!, {
                SPUtils.put("isFirstStartApp", true)
                AppApplication.getInstance().sdkInit(true)

                goLogin(route)
            },{
                // 拒绝
                val time = DateUtil.format6(System.currentTimeMillis())
                SPUtils.put("privacyPopupTime",time)
            })
            false
        }
    }


    /**
     * 登录判断
     */
    fun goLogin(route: String = "") = run {
        if (!isLogin()) {
            //先登录
            LoadingDialog.getInstance().show()
            if (isPreVerify == null) {
                isPreVerifyLogin = true
                preVerifyLoginRoute = route
                preVerifyLoginMode = 1
            } else {
                OneKeyLoginUtils().oneKeyLogin(route, true)
            }

            false
        } else {
            true
        }
    }

    /**
     * 登录判断
     */
    fun login1() = run {
        if (!isLogin()) {
            //先登录
            LoadingDialog.getInstance().show()
            if (isPreVerify == null) {
                isPreVerifyLogin = true
                preVerifyLoginRoute = ""
                preVerifyLoginMode = 2
            } else {
                OneKeyLoginUtils(1).oneKeyLogin()
            }

            false
        } else {
            true
        }
    }

    /**
     * 登录
     */
    fun login2(route: String = "") = run {
        if (!isLogin()) {
            if (isPreVerify == null) {
                isPreVerifyLogin = true
                preVerifyLoginRoute = route
                preVerifyLoginMode = 0
            } else {
                OneKeyLoginUtils().oneKeyLogin(route)
            }
            false
        } else {
            true
        }
    }

    /**
     * Assigning null through the setters passes null to put, and removeKey then drops the entries.
     * userLogin = null also clears the DebugManage token. IS_FIRST_PURCHASE is removed by key
     * only, and the phone-suffixed keys and the permission maps are left as they are.
     */
    fun clearUserData() {
        userLogin = null
        userInfo = null
        teaMemberModel = null
        SPUtils.removeKey(USER_KEY)
        SPUtils.removeKey(USER_INFO_KEY)
        SPUtils.removeKey(TEAMEMBERMODEL)
        SPUtils.removeKey(IS_FIRST_PURCHASE)
    }

    /**
     * Clears only the membership model, both through the setter and by removing the key.
     */
    fun clearTeaMemberModel() {
        teaMemberModel = null
        SPUtils.removeKey(TEAMEMBERMODEL)
    }

    /**
     * 退出登录用的
     */
    fun logout() {
        clearUserData()
    }

    /**
     * 邀请
     */
    fun getInvite(date: String? = null): String {
        // Reads the stored user directly, so the user must be stored. With a date the code becomes
        // "BQ-date-code", otherwise "YQ-code". For example, date "X" and code "C1" give
        // "...invitePhone.html?invite=BQ-X-C1&reg=1".
        val invitationCode = SPUtils.getObject(USER_INFO_KEY, User::class.java).invitation_code
        if (date != null) {
            return H5_BASE_URL + "invitePhone.html?invite=BQ-${date}-${invitationCode}&reg=1"
        } else {
            return H5_BASE_URL + "invitePhone.html?invite=YQ-${invitationCode}&reg=1"
        }
    }

    /**
     * Returns a fixed address that depends on neither H5_BASE_URL nor the selected server, as does
     * startUrl.
     */
    fun h5Juliang(): String {
        return "https://qianchuan.jinritemai.com/openapi/qc/audit/oauth.html"
    }

    fun startUrl(): String {
        return "https://fuwu.oceanengine.com/product/7206134405620842533?source=6944988632746917895"
    }

}
