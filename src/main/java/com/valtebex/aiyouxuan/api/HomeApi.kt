/*
 * Retrofit service for the home area, grouped by topic: binding and unbinding accounts by QR code,
 * selection-library goods search, detail and trend, the goods-portal lists, order monitoring with
 * its warning rules and reminder rules, and, after the divider, material, video, link,
 * announcement and talent lists. Two paging styles appear. Calls returning ListModelStr take their
 * filters in a body map. Calls returning ListModelStr3 take nextPageId and size as query strings.
 * Paths that begin with "/" resolve from the root of the base URL's host, and any path segment in
 * the base URL is dropped.
 */
package com.valtebex.aiyouxuan.api

import com.valtebex.aiyouxuan.model.AnnouncementListModel
import com.valtebex.aiyouxuan.model.AuthorzaTiktokListModel
import com.valtebex.aiyouxuan.model.CollarMaterialVideoCnameModel
import com.valtebex.aiyouxuan.model.CollarMeateriaDetailModel
import com.valtebex.aiyouxuan.model.CollarVideoListModel
import com.valtebex.aiyouxuan.model.CreateQrCodeModel
import com.valtebex.aiyouxuan.model.GetNotificationListModel
import com.valtebex.aiyouxuan.model.GetRuleModel
import com.valtebex.aiyouxuan.model.GoodsDetailsModel
import com.valtebex.aiyouxuan.model.GoodsTrendListModel
import com.valtebex.aiyouxuan.model.HomeAuthGoodsListModel
import com.valtebex.aiyouxuan.model.HomeCollarMeaterialListModel
import com.valtebex.aiyouxuan.model.HomeSelectionGoodsListModel
import com.valtebex.aiyouxuan.model.HomeTaletListModel
import com.valtebex.aiyouxuan.model.LinkCollarListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.ListModelStr3
import com.valtebex.aiyouxuan.model.NotAuthTiotokModel
import com.valtebex.aiyouxuan.model.PushWillMontoringListModel
import com.valtebex.aiyouxuan.model.PushWillMoringTitokListModel
import com.valtebex.aiyouxuan.model.PushWillOrderDeilsModel
import com.valtebex.aiyouxuan.model.PushWillQuickModel
import com.valtebex.aiyouxuan.model.PushWillSelectImageListModel
import com.valtebex.aiyouxuan.model.VideoListModel
import com.valtebex.aiyouxuan.model.WarningRuleListModel
import com.valtebex.library_base.base.BaseResult

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {

    /**
     * 获取抖音号绑定的结果
     */
    @GET("/api-ayx/ayx/slave/oauth/get_result")
    suspend fun getCodeResult(
        @Query("stateId") stateId: String
    ): BaseResult<Boolean>

    /**
     * 获取抖音结果二维码
     */
    @GET("/api-ayx/ayx/slave/oauth/create_qr_code")
    suspend fun createQrCode(): BaseResult<CreateQrCodeModel>

    /**
     * 删除绑定的抖音号
     */
    @POST("/api-ayx/ayx/slave/api/appUserDyBind/delete")
    suspend fun deleteTiktok(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Boolean>

    /**
     * 优选库列表请求 /api/tiktok/selection/goods/search
     */
    @POST("/api/tiktok/selection/goods/search")
    suspend fun goodsSearch(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<ListModelStr<HomeSelectionGoodsListModel>>

    /**
     * 优选库详情
     */
    @GET("/api/tiktok/selection/goods/detail")
    suspend fun goodsDetail(
        @Query("itemId") itemId: String
    ): BaseResult<GoodsDetailsModel>

    /**
     *  商品走势
     */
    @GET("/api/tiktok/selection/goods/trend")
    suspend fun goodsTrend(
        @Query("itemId") itemId: String
    ): BaseResult<ArrayList<GoodsTrendListModel>>

    /**
     * /api-ayx/ayx/slave/goods/list 商品传送门
     */
    @POST("/api-ayx/ayx/slave/goods/list")
    suspend fun goodsHomeAuthList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResult<ListModelStr<HomeAuthGoodsListModel>>

    /**
     * 商品传送门 车窗展示列表
     */
    @GET("/api-ayx/ayx/slave/api/appUserDyBind/list")
    suspend fun appUserDyBindList(
        @Query("nextPageId") nextPageId: String,
        @Query("size") size: String,
        @Query("state") state: String
    ): BaseResult<ListModelStr3<AuthorzaTiktokListModel>>

    /**
     * 车窗监控结束按钮
     */
    @POST("/api-ayx/ayx/slave/api/appUserDyOrder/stop")
    suspend fun appUserDyOrderStop(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<PushWillQuickModel>

    /**
     * 车窗监控车窗列表
     */
    @GET("/api-ayx/ayx/slave/api/appUserDyOrder/detail")
    suspend fun appUserDyOrderDetail(
        @Query("id") id: String
    ): BaseResult<PushWillOrderDeilsModel>

    /**
     * 车窗监控车窗列表
     */
    @GET("/api-ayx/ayx/slave/api/appUserDyOrder/list")
    suspend fun appUserDyOrderList(
        @Query("nextPageId") nextPageId: String,
        @Query("size") size: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("dyAccountId") dyAccountId: String?,
        @Query("dyState") state: String?,
        @Query("orderBy") orderBy: String?
    ): BaseResult<ListModelStr3<PushWillMontoringListModel>>

    /**
     * 车窗监控车窗列表
     */
    @GET("/api-ayx/ayx/slave/api/appUserDyBind/select")
    suspend fun appUserDyBindMyTiktoks(): BaseResult<List<PushWillMoringTitokListModel>>

    /**
     * 车窗监控通知列表
     */
    @GET("/api-ayx/ayx/slave/api/warningNotify/list")
    suspend fun warningNotifyList(
        @Query("page") nextPageId: String,
        @Query("size") size: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): BaseResult<ListModelStr3<GetNotificationListModel>>

    /**
     * 监控规则列表
     */
    @GET("api-ayx/ayx/slave/api/warningRule/list")
    suspend fun warningRuleList(
        @Query("nextPageId") nextPageId: String,
        @Query("size") size: String
    ): BaseResult<ListModelStr3<WarningRuleListModel>>

    /**
     * 解绑二维码结果
     */
    @GET("/api-ayx/ayx/slave/api/appUserDyBind/qc/unBind")
    suspend fun appUserDyBindUnBind(): BaseResult<NotAuthTiotokModel>

    /**
     * 绑定抖音号
     */
    @POST("/api-ayx/ayx/slave/api/appUserDyBind/qc/bind")
    suspend fun appUserDyBindBind(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /**
     * 新增监控规则
     */
    @POST("/api-ayx/ayx/slave/api/warningRule/add")
    suspend fun warningRuleAdd(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /**
     * 修改监控规则状态
     */
    @POST("/api-ayx/ayx/slave/api/warningRule/changeState")
    suspend fun warningRuleChangeState(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /**
     * 获取监控规则
     */
    @GET("api-ayx/ayx/slave/api/warningRuleRange/range/select")
    suspend fun warningRuleRangeSelect(
        @Query("ruleId") ruleId: String,
        @Query("rangeType") rangeType: String,
        @Query("name") name: String
    ): BaseResult<ArrayList<PushWillSelectImageListModel>>

    /**
     * 修改监控规则
     */
    @POST("/api-ayx/ayx/slave/api/warningRule/update")
    suspend fun warningRuleUpdate(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    /**
     * 删除监控规则
     */
    @GET("/api-ayx/ayx/slave/api/warningRule/delete")
    suspend fun warningRuleDelete(
        @Query("id") id: String
    ): BaseResult<Boolean>

    /**
     * 获取规则列表
     */
    @GET("/api-ayx/ayx/slave/api/orderRemindRule/get")
    suspend fun orderRemindRuleGet(): BaseResult<GetRuleModel>

    /**
     * 修改规则列表
     */
    @POST("/api-ayx/ayx/slave/api/orderRemindRule/update")
    suspend fun orderRemindRuleUpdate(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<HomeSelectionGoodsListModel>
    /*------------------------------------短视频相关-------------------------------------------------------------------------*/
    /**
     * 商品素材视频下载的星图智投
     */
    @GET("/api-ayx/ayx/slave/material/video/download")
    suspend fun videoDownload(
        @Query("id") id: String
    ): BaseResult<Any>

    /**
     * 获取商品星图智投链接下载
     */
    @GET("/api-ayx/ayx/slave/material/url/receive")
    suspend fun urlReceive(
        @Query("id") id: String
    ): BaseResult<Any>

    /**
     * 二创以后的短视频列表
     */
    @GET("/api-ayx/ayx/slave/material/video/cname")
    suspend fun videoCname(
        @Query("material_goods_id") material_goods_id: String
    ): BaseResult<ArrayList<CollarMaterialVideoCnameModel>>

    /**
     * 优选项目列表
     */
    @POST("/api-ayx/ayx/slave/material/video/list")
    suspend fun videoGoodsList(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<ListModelStr<CollarVideoListModel>>

    /**
     * 链接项目列表
     */
    @POST("/api-ayx/ayx/slave/material/url/list")
    suspend fun linkGoodsList(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<ListModelStr<LinkCollarListModel>>

    /**
     * 优选项目列表
     */
    @POST("/api-ayx/ayx/slave/material/goods/list")
    suspend fun materialGoodsList(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<ListModelStr<HomeCollarMeaterialListModel>>

    /**
     * 优选项目详情
     */
    @GET("/api-ayx/ayx/slave/material/goods/detail")
    suspend fun materialGoodsDetail(
        @Query("id") id: String
    ): BaseResult<CollarMeateriaDetailModel>

    /**
     * 公告列表
     */
    @POST("/api-ayx/ayx/slave/announcement/list")
    suspend fun announcementList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResult<ListModelStr<AnnouncementListModel>>

    /**
     * 爆款短视频列表
     */
    @POST("/api-ayx/ayx/slave/short/video/list")
    suspend fun starVideoList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResult<ListModelStr<VideoListModel>>

    /**
     * 星图达人列表
     */
    @POST("/api-ayx/ayx/slave/star/users/list")
    suspend fun talentList(
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResult<ListModelStr<HomeTaletListModel>>

}
