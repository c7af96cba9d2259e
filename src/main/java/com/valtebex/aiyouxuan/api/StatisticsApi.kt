package com.valtebex.aiyouxuan.api

import com.valtebex.library_base.base.BaseResult

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every call returns BaseResult<Any>, so any data in the reply stays untyped. The codes travel as
 * text: pe "2" with ce "1" marks new-rule under the rules page.
 */
interface StatisticsApi {

    /**
     *
     * 统计以及大的建议  正常用户
     */
    @GET("/api-ayx/ayx/slave/star/o")
    suspend fun statisticsO(
        @Query("uid") uid: String
    ): BaseResult<Any>


    /**
     *
     * 统计以及大的建议 底部菜单  首页 规则 短视频 二创 优选库
     */
    @GET("/api-ayx/ayx/slave/star/p")
    suspend fun statisticsP(
        @Query("uid") uid: String
    ): BaseResult<Any>
    /**
     *
     * pe 表示统计页码 1首页 2规则 3短视频 4二创 5优选
     * uid 当前用户 id
     * ce 1 首页 1车窗监控 2实时车窗 3全部车窗  2规则 1新增规则 2开关/删除 3保存 4首页  3短视频 1 爆款 2同款 4二创 1链接 2商品 3完成二创 4作品 5首页
     */
    @GET("/api-ayx/ayx/slave/star/b_p")
    suspend fun statisticsBuriedSome(
        @Query("pe") pe: String,
        @Query("uid") uid: String,
        @Query("ce") ce: String?
    ): BaseResult<Any>

}
