/*
 * Wraps the home and user network endpoints behind suspend methods that build request bodies and
 * return each BaseResult unchanged. Every method asks RetrofitFactory for a fresh HomeApi or
 * UserApi service on each call, and the class keeps no state of its own, so calls can come in any
 * order. The paged methods put page_no, page_size and, in most of them, params_data into a mutable
 * map that is sent as the request body. The other methods either pass their arguments straight
 * through or send an empty request.
 */
package com.valtebex.aiyouxuan.ui.module.authorization

import com.valtebex.aiyouxuan.api.HomeApi
import com.valtebex.aiyouxuan.api.UserApi
import com.valtebex.aiyouxuan.model.AddWindowMyTitokListModel
import com.valtebex.aiyouxuan.model.AnnouncementListModel
import com.valtebex.aiyouxuan.model.AuthorizeationTraleListModel
import com.valtebex.aiyouxuan.model.CretaDouYinCode
import com.valtebex.aiyouxuan.model.HomeAuthGoodsListModel
import com.valtebex.aiyouxuan.model.HomeTaletListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.Order
import com.valtebex.aiyouxuan.model.VideoListModel
import com.valtebex.aiyouxuan.model.WindowGoodsListModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.network.RetrofitFactory

class HomeAuthorizationRepository : BaseRepository() {

    /**
     * The body carries only page_no and page_size, so paramsData and column have no effect on this
     * request.
     */
    suspend fun talentList(
        page_no: Int,
        page_size: Int,
        paramsData: Map<String, Any>,
        column: String?
    ): BaseResult<ListModelStr<HomeTaletListModel>> {
        val data = mutableMapOf<String, Any>()
        data["page_no"] = page_no
        data["page_size"] = page_size
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).talentList(data)
    }

    /**
     * page_no and page_size are passed through unchanged, so whether paging starts at 0 or 1 is up
     * to the caller.
     */
    suspend fun starVideoList(
        page_no: Int,
        page_size: Int,
        paramsData: Map<String, Any>,
        column: String?
    ): BaseResult<ListModelStr<VideoListModel>> {
        val data = mutableMapOf<String, Any>()
        data["page_no"] = page_no
        data["page_size"] = page_size
        data["params_data"] = paramsData
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).starVideoList(data)
    }

    suspend fun announcementList(
        page_no: Int,
        page_size: Int,
        paramsData: Map<String, Any>,
        column: String?
    ): BaseResult<ListModelStr<AnnouncementListModel>> {
        val data = mutableMapOf<String, Any>()
        data["page_no"] = page_no
        data["page_size"] = page_size
        data["params_data"] = paramsData
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).announcementList(data)
    }


    /**
     * Takes no arguments and returns the whole list in one response, with no paging.
     */
    suspend fun starTaletList(): BaseResult<List<AuthorizeationTraleListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).starTaletList()
    }



    /**
     * Calls the same UserApi starTaletList endpoint as starTaletList, so both methods return the
     * same data.
     */
    suspend fun starTaletMessage(): BaseResult<List<AuthorizeationTraleListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).starTaletList()
    }

    suspend fun goodsHomeAuthList(
        page_no: Int,
        page_size: Int,
        paramsData: Map<String, Any>,
        column: String?
    ): BaseResult<ListModelStr<HomeAuthGoodsListModel>> {
        // The Order is always built, but it only goes into the body when column has text. For
        // example, a column of null or "" sends no "orders" key at all, while "sales" sends a
        // one-element orders list.
        val orders = arrayListOf(Order(false, column))
        val data = mutableMapOf<String, Any>()
        if (!column.isNullOrEmpty()) {
            data["orders"] = orders
        }
        data["page_no"] = page_no
        data["page_size"] = page_size
        data["params_data"] = paramsData
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .goodsHomeAuthList(data)
    }

    /**
     * productId and starId are passed as separate arguments to myGoodsTiktoks rather than in a
     * map.
     */
    suspend fun myTiktoks(productId: String, starId: String): BaseResult<List<AddWindowMyTitokListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .myGoodsTiktoks(productId, starId)
    }

    /**
     * The body keys product_id and dy_oauth_id are filled from the two arguments in that order.
     */
    suspend fun selectionGoodsAdd(productId: String, dy_oauthId: String): BaseResult<ListModelStr<WindowGoodsListModel>> {
        val data = mutableMapOf<String, Any>()
        data["product_id"] = productId
        data["dy_oauth_id"] = dy_oauthId
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .authSelectionGoodsAdd(data)
    }

    suspend fun createQrCode(): BaseResult<CretaDouYinCode> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).createQrCode()
    }

    /**
     * Calls the same createQrCode endpoint as createQrCode, so each call asks for a new code.
     */
    suspend fun updateQrCode(): BaseResult<CretaDouYinCode> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).createQrCode()
    }

    /**
     * The id is forwarded unchanged, and the Boolean in the BaseResult is the server's answer for
     * that code.
     */
    suspend fun getCodeResult(id: String): BaseResult<Boolean> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).getCodeResult(id)
    }

    /**
     * Same request as myTiktoks, with the same arguments and endpoint.
     */
    suspend fun myTiktoks2(productId: String, starId: String): BaseResult<List<AddWindowMyTitokListModel>> {
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
            .myGoodsTiktoks(productId, starId)
    }
}
