/*
 * Fetches data for the goods detail screen. Each suspend method asks the shared RetrofitFactory
 * for a HomeApi or UserApi service on every call and returns that call's BaseResult to the caller
 * without unwrapping or checking it. The class keeps no state between calls, so the methods can
 * run in any order. Only selectionGoodsAdd builds a request body map; the other methods forward
 * their arguments as given.
 */
package com.valtebex.aiyouxuan.ui.module.goodsdetails

import com.valtebex.aiyouxuan.api.HomeApi
import com.valtebex.aiyouxuan.api.UserApi
import com.valtebex.aiyouxuan.model.AddWindowMyTitokListModel
import com.valtebex.aiyouxuan.model.CretaDouYinCode
import com.valtebex.aiyouxuan.model.GoodsDetailsModel
import com.valtebex.aiyouxuan.model.GoodsTrendListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.WindowGoodsListModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.network.RetrofitFactory

class GoodsDetailsRepository : BaseRepository() {

    suspend fun goodsDetail(
        id: String
    ): BaseResult<GoodsDetailsModel> {
        // The id is passed through unchanged, and whatever BaseResult comes back is handed to the
        // caller as is.
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).goodsDetail(id)
    }

    suspend fun goodsTrend(
        id: String
    ): BaseResult<ArrayList<GoodsTrendListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).goodsTrend(id)
    }

    suspend fun myTiktoks(
        productId:String,
        starId:String
    ): BaseResult<List<AddWindowMyTitokListModel>> {
        // productId and starId are passed to myGoodsTiktoks by position, so swapping them at a
        // call site would query the wrong pair without any error here.
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).myGoodsTiktoks(productId,starId)
    }

    suspend fun myTiktoks2(
        productId:String,
        starId:String
    ): BaseResult<List<AddWindowMyTitokListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).myGoodsTiktoks(productId,starId)
    }

    suspend fun createQrCode(
    ): BaseResult<CretaDouYinCode> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).createQrCode()
    }

    suspend fun updateQrCode(
    ): BaseResult<CretaDouYinCode> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).createQrCode()
    }

    suspend fun getCodeResult(
        id:String
    ): BaseResult<Boolean> {
        // The id is forwarded as given, and the Boolean result is wrapped in BaseResult for the
        // caller to read.
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).getCodeResult(id)
    }

    /**
     *  好物圈上架商品到好物橱窗
     */
    suspend fun selectionGoodsAdd(
        productId:String,dy_oauthId:String
    ): BaseResult<ListModelStr<WindowGoodsListModel>> {
        // The body keys are the snake_case names the map sends. For example, productId "12" and
        // dy_oauthId "7" give {product_id=12, dy_oauth_id=7}. Both parameters are non-null, so
        // both keys are always present.
        val map = mutableMapOf<String, Any>()
        map["product_id"]= productId
        map["dy_oauth_id"]= dy_oauthId
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).selectionGoodsAdd(map)
    }
}
