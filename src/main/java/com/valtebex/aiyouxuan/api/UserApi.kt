/*
 * Retrofit service for account and user-level calls. It covers sub-accounts, payment orders,
 * slider-check verification, phone, WeChat and one-click login, SMS codes, password and phone
 * changes, browsing history, talent and team lists, permissions, image upload, goods-portal
 * management, and account binding. Most write calls take a ready-built okhttp RequestBody, so the
 * caller chooses the encoding and content type, and Retrofit sends it without a converter. The
 * rest take a Map body, like HomeApi. Several names (getCodeResult, createQrCode, deleteTiktok)
 * also exist in HomeApi but point at different paths. For createQrCode and deleteTiktok they also
 * return or take different types, so the interface the caller holds decides which endpoint is hit.
 */
package com.valtebex.aiyouxuan.api

import com.valtebex.aiyouxuan.model.AdModel
import com.valtebex.aiyouxuan.model.AddWindowMyTitokListModel
import com.valtebex.aiyouxuan.model.AnchorModel
import com.valtebex.aiyouxuan.model.AuthorizeationTraleListModel
import com.valtebex.aiyouxuan.model.CheckBindState
import com.valtebex.aiyouxuan.model.CretaDouYinCode
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.MyTitokNumberList
import com.valtebex.aiyouxuan.model.PermissionModel
import com.valtebex.aiyouxuan.model.RedPointModel
import com.valtebex.aiyouxuan.model.SInfo
import com.valtebex.aiyouxuan.model.SubAccountModel
import com.valtebex.aiyouxuan.model.SubAccountUsageModel
import com.valtebex.aiyouxuan.model.TalentBrowsingListModel
import com.valtebex.aiyouxuan.model.TeaMemberModel
import com.valtebex.aiyouxuan.model.User
import com.valtebex.aiyouxuan.model.UserLoginModel
import com.valtebex.aiyouxuan.model.WindowGoodsListModel
import com.valtebex.aiyouxuan.model.WxLoginModel
import com.valtebex.aiyouxuan.model.WxPayModel
import com.valtebex.library_base.base.BaseResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each member is a suspend call that returns the parsed BaseResult or throws on an HTTP error
 * status or a failed request. Paths start with "/", so they resolve from the host root of the base
 * URL.
 */
interface UserApi {

    /**
     * Takes no arguments, so the server can only identify whose sub-account to return from the
     * request itself, for example from headers that the shared client adds.
     */
    @GET("/api/sub_account/sub_account_info")
    suspend fun getSubAccount(): BaseResult<SubAccountModel>

    /**
     * 老用户根据选择的权益 支付
     */
    @GET("/api/order/g/proceed_app")
    suspend fun continueToPay(
        @Query("orderId") orderId: String,
    ): BaseResult<WxPayModel>

    /**
     * Takes a raw RequestBody, so the request fields and their encoding come entirely from the
     * caller. It targets the send-unbind-code path, which sits beside un_bind_active
     * (unBindSubAccount) below.
     */
    @POST("/api/sub_account/send_un_bind_code")
    suspend fun sendSubAccountPhoneCode(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * /api/sub_account/un_bind_active
     * 子账号解绑
     */
    @POST("/api/sub_account/un_bind_active")
    suspend fun unBindSubAccount(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * Plain GET with no parameters that returns the SInfo model inside BaseResult.
     */
    @GET("/api/s_info")
    suspend fun sInfo(): BaseResult<SInfo>

    /**
     * /api/sub_account/quota
     * 子账号使用量
     */
    @GET("/api/sub_account/quota")
    suspend fun getSubAccountNow(): BaseResult<SubAccountUsageModel>


    /**
     * /api/slider_c
     * @param randstr  验证 randstr
     * @param ticket   验证 ticket
     * 验证服务器是否通过
     */
    @GET("/api/slider_c")
    suspend fun sliderC(
        @Query("randstr") randstr: String,
        @Query("ticket") ticket: String
    ): BaseResult<Any>

    /**
     * wx/app/code_login
     * 微信登录
     */
    @GET("/api/wx/app/code_login")
    suspend fun wxLogin(
        @Query("code") code: String
    ): BaseResult<WxLoginModel>

    /**
     * user/code_bind_wx
     * bind 微信
     */
    @GET("/api/user/code_bind_wx")
    suspend fun phoneBindWz(
        @Query("code") code: String
    ): BaseResult<Any>

    /**
     * retrieve_pwd
     * 忘记密码
     */
    @POST("/api/user/retrieve_pwd")
    suspend fun retrievePwd(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * reset_pwd
     * 重置密码
     */
    @POST("/api/user/reset_pwd")
    suspend fun resetPwd(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * login
     */
    @POST("/api/user/login")
    suspend fun login(
        @Body body: RequestBody
    ): BaseResult<UserLoginModel>

    /**
     * login
     */
    @POST("/api/wx/app/login_bind")
    suspend fun loginPhoneBind(
        @Body body: RequestBody
    ): BaseResult<UserLoginModel>

    /**
     * /api/user/one_click_login
     * 一键登录
     */
    @POST("/api/user/one_click_login")
    suspend fun oneKeyLogin(
        @Body body: RequestBody
    ): BaseResult<UserLoginModel>

    /**
     * /api/user/push/message
     */
    @GET("/api/user/push/message")
    suspend fun pushMessage(): BaseResult<Boolean>

    /**
     * fast_login
     */
    @POST("/api/user/fast_login")
    suspend fun fastLogin(
        @Body body: RequestBody
    ): BaseResult<UserLoginModel>

    /**
     * 第一次进去
     */
    @POST("/api/app/reg")
    suspend fun pushReg(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * sms/send_login_reg
     * 手机注册
     */
    @POST("/api/sms/send_login_reg")
    suspend fun sendLoginReg(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * sms/send_user_update_phone
     * 修改手机号码
     */
    @POST("/api/sms/send_user_update_phone")
    suspend fun sendPhoneChange(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * /api/user/update_user_phone
     * 设置新手机号码
     */
    @POST("/api/user/update_user_phone")
    suspend fun checkNewPhoneCode(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * /api/user/verifyCode
     * 验证旧手机
     */
    @POST("/api/user/verifyCode")
    suspend fun checkOldPhoneCode(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * 发送忘记密码 手机验证码
     */
    @POST("/api/sms/send_forget_pwd")
    suspend fun sendForgetPwd(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * sms/send_bind
     * 发送 验证codes
     */
    @POST("/api/sms/send_bind")
    suspend fun sendPhoneBind(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * 标签
     */
    @POST("/api/user/jpush_tag")
    suspend fun isCanJPush(): BaseResult<Any>

    /**
     * 红包积分分享
     */
    @POST("/api/points/share_success/{type}")
    suspend fun shareList(@Path("type") type: Int): BaseResult<String>

    /**
     * Returns the User model for the current session. Like the other parameterless GETs here, the
     * request identifies the user without any query or body argument.
     */
    @GET("/api/user/info")
    suspend fun info(): BaseResult<User>

    /**
     * 退出登录
     */
    @GET("/api/user/login_out")
    suspend fun logout(): BaseResult<Any>

    /**
     * 注销
     */
    @POST("/api/user/logout_user")
    suspend fun logoutaccount(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**
     * 优选库列表最近浏览记录
     */
    @POST("/api/user/history/show")
    suspend fun historyShow(@Body body: RequestBody): BaseResult<ListModelStr<TalentBrowsingListModel>>

    /**
     * Write-side partner of historyShow above: this records a browsing entry, and historyShow
     * reads the paged list back as ListModelStr<TalentBrowsingListModel>. Both take a caller-built
     * RequestBody.
     */
    @POST("/api/user/history/add")
    suspend fun addHistory(@Body body: RequestBody): BaseResult<Any>

    /**
     * 达人授权 star/users/slave/stars 查询星图授权的达人列表
     */
    @GET("/api-ayx/ayx/slave/star/users/slave/stars")
    suspend fun starStarsTaletList(): BaseResult<List<AuthorizeationTraleListModel>>

    /**
     * 查询旭系达人列表
     */
    @GET("/api-ayx/ayx/slave/cooperation/star/list")
    suspend fun starTaletList(): BaseResult<List<AuthorizeationTraleListModel>>

    /**
     * 直播间列表
     */
    @POST("/api/tiktok/monitor/live_group/user/user_list")
    suspend fun anchorList(@Body body: RequestBody): BaseResult<List<AnchorModel>>

    /**
     * /api/user/unread_msg
     * 查询消息是否为已读
     */
    @GET("/api/user/unread_msg")
    suspend fun isShowMessageRedPoint(): BaseResult<Int>

    /**
     * 获取用户红点显示
     */
    @GET("/api/v2/app/red_dot")
    suspend fun getRedPointState(): BaseResult<RedPointModel>

    /**
     * 查询合作状态
     */
    @GET("/api-ayx/ayx/slave/cooperation/find/cooperation/state")
    suspend fun cooperationState(): BaseResult<Int>

    /**
     * 团队成员列表
     */
    @GET("/api-ayx/ayx/slave/api/teamMember/my/team")
    suspend fun myTeamMember(): BaseResult<TeaMemberModel>

    /**
     * 团队成员加入团队
     */
    @POST("/api-ayx/ayx/slave/api/teamMember/team/join")
    suspend fun teamJoin(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * 团队成员确认状态
     */
    @GET("/api-ayx/ayx/slave/api/teamMember/apply/team/change")
    suspend fun teamMemberConfirm(@Query("id") id: String): BaseResult<Any>

    /**
     * 用户权限列表
     */
    @GET("/api/user/permission_list_exclusive")
    suspend fun permissionList(): BaseResult<MutableList<PermissionModel?>?>

    /**
     * 第一次进去获取广告图
     */
    @GET("/api/web/v2/ad")
    suspend fun getAd(@Query("type") type: String): BaseResult<AdModel>

    @Multipart
    @POST("/api-ayx/ayx/slave/upload/oss")
    suspend fun upLoadImage(@Part partList: List<MultipartBody.Part>): BaseResult<String>

    /**
     * 用户解绑微信
     */
    @POST("/api/user/update_user_wx")
    suspend fun unBindWechat(@Body body: RequestBody): BaseResult<Any>

    /**
     * 添加商品到商品传送门
     */
    @POST("/api-ayx/ayx/slave/goods/list/add")
    suspend fun authSelectionGoodsAdd(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResult<ListModelStr<WindowGoodsListModel>>

    /**
     * 获取商品传送门
     */
    @POST("/api-ayx/ayx/slave/goods/my/list")
    suspend fun myWindowGoodsList(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<ListModelStr<WindowGoodsListModel>>

    /**
     * 获取商品传送门
     */
    @GET("/api-ayx/ayx/slave/goods/my/tiktoks")
    suspend fun myGoodsTiktoks(
        @Query("productId") productId: String?,
        @Query("starId") starId: String?,
    ): BaseResult<MutableList<AddWindowMyTitokListModel>>

    /**
     * 删除商品
     */
    @GET("/api-ayx/ayx/slave/goods/del")
    suspend fun goodsDele(
        @Query("storeListIds") storeListIds: String
    ): BaseResult<Boolean>

    /**
     * 置顶接口
     */
    @GET("/api-ayx/ayx/slave/goods/top")
    suspend fun goodsTop(
        @Query("storeListIds") storeListIds: String
    ): BaseResult<Boolean>

    /**
     * 获取优选库列表
     */
    @POST("/api/tiktok/selection/goods/add")
    suspend fun selectionGoodsAdd(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<ListModelStr<WindowGoodsListModel>>

    /**
     * 获取监控列表
     */
    @GET("/api/tiktok/selection/goods/my/tiktoks")
    suspend fun myTiktoks(): BaseResult<List<MyTitokNumberList>>

    /**
     * 取消订单
     */
    @GET("/api/tiktok/pt/cancel")
    suspend fun canceWxOrderPay(
        @Query("payInfoId") payInfoId: String,
        @Query("joinPtId") joinPtId: String
    ): BaseResult<Boolean>

    /**
     * 生成支付订单
     */
    @GET("/api/order/generate_app")
    suspend fun wxOrderPay(
        @Query("payInfoId") payInfoId: String,
        @Query("couponLogId") couponLogId: String?
    ): BaseResult<WxPayModel>

    /**
     * 获取验证的结果
     */
    @GET("/api/tiktok_api/oauth/get_result")
    suspend fun getCodeResult(
        @Query("stateId") stateId: String
    ): BaseResult<Boolean>

    /**
     * 获取抖音结果二维码
     */
    @GET("/api/tiktok_api/oauth/create_qr_code")
    suspend fun createQrCode(): BaseResult<CretaDouYinCode>

    /**
     * 优选库相关请求接口
     */
    @GET("/api/tiktok/selection/goods/del/tiktok")
    suspend fun deleteTiktok(
        @Query("openId") openId: String
    ): BaseResult<Boolean>


    /**
     * 获取 用户认证信息
     */
    @GET("/api/user/check_bind_state")
    suspend fun checkBindState(): BaseResult<CheckBindState>
}
