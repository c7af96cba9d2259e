/*
 * Retrofit service for the product-category endpoints: three read-only lists of ReclassifyModel,
 * plus reading and saving the user's own category choice (MyCategory). Each call suspends and
 * yields the server's BaseResult wrapper.
 */
package com.valtebex.aiyouxuan.api

import com.valtebex.aiyouxuan.model.MyCategory
import com.valtebex.aiyouxuan.model.ReclassifyModel
import com.valtebex.library_base.base.BaseResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ClassifyApi {

    /**
     * 优选库分类
     */
    @GET("/api/tiktok/selection/goods/categoryList")
    suspend fun getSelectTiontKind2(): BaseResult<List<ReclassifyModel>>

    /**
     * Returns a MutableList, unlike the sibling category calls, so callers can reorder or edit the
     * result in place.
     */
    @GET("/api-ayx/ayx/master/material/get_kind2_top")
    suspend fun get_kind2_top(): BaseResult<MutableList<ReclassifyModel>>

    @GET("/api/tiktok/goods/get_kind2")
    suspend fun getKind2(): BaseResult<List<ReclassifyModel>>

    /**
     * 优选库 我的分类
     */
    @GET("/api/tiktok/selection/goods/my/category")
    suspend fun getMyCategory(): BaseResult<MyCategory>

    @POST("/api/tiktok/selection/goods/upsert/category")
    suspend fun upsertMyCategory(
        @Body body: Map<String,@JvmSuppressWildcards Any>
    ): BaseResult<Boolean>


}
