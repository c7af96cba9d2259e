/*
 * Wraps the user-module network calls in suspend methods that must run inside a coroutine. Each
 * method gets a UserApi or HomeApi service from RetrofitFactory and returns its BaseResult
 * unchanged. Paged calls and teamJoin first pack their arguments into one map.
 */
package com.valtebex.aiyouxuan.ui.module.user

import com.valtebex.aiyouxuan.api.HomeApi
import com.valtebex.aiyouxuan.api.UserApi
import com.valtebex.aiyouxuan.model.AuthorizeationTraleListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.MyTitokNumberList
import com.valtebex.aiyouxuan.model.RedPointModel
import com.valtebex.aiyouxuan.model.TeaMemberModel
import com.valtebex.aiyouxuan.model.User
import com.valtebex.aiyouxuan.model.VideoListModel
import com.valtebex.aiyouxuan.model.WindowGoodsListModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.network.RetrofitFactory

class UserRepository : BaseRepository() {

    suspend fun info(): BaseResult<User> {
        // The service is requested from RetrofitFactory on each call rather than held in a field.
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).info()
    }

    suspend fun getRedPointState(): BaseResult<RedPointModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).getRedPointState()
    }

    suspend fun isShowMessageRedPoint(): BaseResult<Int> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).isShowMessageRedPoint()
    }


    /**
     *  授权达人列表
     */
    suspend fun starTaletList(): BaseResult<List<AuthorizeationTraleListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).starStarsTaletList()
    }

    /**
     *  达人视频列表接口
     */
    suspend fun starVideoList(page_no: Int, page_size: Int, paramsData: Map<String, Any>, column: String?): BaseResult<ListModelStr<VideoListModel>> {
        // page_no 2 and page_size 20 give {page_no=2, page_size=20, params_data=paramsData}, with
        // paramsData nested as one value.
        val params = mutableMapOf<String, Any>()
        params["page_no"] = page_no
        params["page_size"] = page_size
        params["params_data"] = paramsData
        // This request goes through HomeApi, while the other methods here use UserApi.
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).starVideoList(params)
    }


    /**
     *  我的橱窗商品列表
     */
    suspend fun myWindowGoodsList(page_no: Int, page_size: Int, paramsData: Map<String, Any>, column: String?): BaseResult<ListModelStr<WindowGoodsListModel>> {
        // Uses the same three-key map layout as starVideoList.
        val params = mutableMapOf<String, Any>()
        params["page_no"] = page_no
        params["page_size"] = page_size
        params["params_data"] = paramsData
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).myWindowGoodsList(params)
    }

    /**
     *  我的抖音号列表
     */
    suspend fun myTiktoks(): BaseResult<List<MyTitokNumberList>> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).myTiktoks()
    }

    /**
     *  商品取消置顶/置顶
     */
    suspend fun goodsTop(storeListIds: String): BaseResult<Boolean> {
        // storeListIds is forwarded to the API as one string, unchanged.
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).goodsTop(storeListIds)
    }

    /**
     * 橱窗商品删除
     */
    suspend fun goodsDeleData(storeListIds: String): BaseResult<Boolean> {
        // storeListIds is forwarded as given, and the Boolean result comes straight from the API.
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).goodsDele(storeListIds)
    }


    /**
     *  获取我的家族
     */
    suspend fun myTeamMember(): BaseResult<TeaMemberModel> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).myTeamMember()
    }

    suspend fun teamJoin(key: String, type: Int): BaseResult<Any> {
        // Builds a two-entry body: key "abc" and type 1 give {key=abc, type=1}.
        val map = mutableMapOf<String, Any>()
        map["key"] = key
        map["type"] = type
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).teamJoin(map)
    }

}
