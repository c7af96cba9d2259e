/*
 * Wraps the user API's Douyin-account endpoints as suspend calls, each returning the service's
 * result unchanged for the view model to publish. Every method gets its UserApi proxy from
 * RetrofitFactory at call time, so this class keeps no client state of its own. Only anchorList
 * builds a request body; the other methods pass an id or nothing.
 */
package com.valtebex.aiyouxuan.ui.module.user.douyinmanagement

import com.valtebex.aiyouxuan.api.UserApi
import com.valtebex.aiyouxuan.model.AnchorModel
import com.valtebex.aiyouxuan.model.CretaDouYinCode
import com.valtebex.aiyouxuan.model.MyTitokNumberList
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.network.RetrofitFactory
import com.ralvatec.recoups.common.util.DateUtil

class DouyinManagementRepository : BaseRepository() {



    /**
     * The time window runs from the caller's startTime to end_time, which DateUtil derives by
     * applying getDayEndTime2 to somedayDate(0); the .time value of that result is what gets sent.
     */
    suspend fun anchorList(startTime: Long, keyword: String = "") =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).anchorList(getBody(mutableMapOf<String, Any>().apply {
            // keyword defaults to an empty string, so the key is always present in the body.
            put("keyword", keyword)
            put("with_fusion_shop_entry", "ALL")
            put("start_time", startTime)
            put("end_time", DateUtil.getDayEndTime2(DateUtil.somedayDate(0)).time)
        }))


    /**
     * 获取用户抖音号列表
     */
    suspend fun myTiktoks(): BaseResult<List<MyTitokNumberList>> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .myTiktoks()

    /**
     * 生成二维码
     */
    suspend fun createQrCode(): BaseResult<CretaDouYinCode> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .createQrCode()

    /**
     * 更新二维码
     */
    suspend fun updateQrCode(): BaseResult<CretaDouYinCode> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .createQrCode()

    suspend fun deleteTiktok(id: String): BaseResult<Boolean> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .deleteTiktok(id)
    /**
     * 获取登录结果
     */
    suspend fun getCodeResult(id: String): BaseResult<Boolean> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .getCodeResult(id)

}
