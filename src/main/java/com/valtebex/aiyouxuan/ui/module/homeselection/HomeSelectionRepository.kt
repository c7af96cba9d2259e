/*
 * Sends the home-selection requests: each suspend method creates its service interface through
 * RetrofitFactory and returns the call's BaseResult as is. Only goodsSearch and upsertMyCategory
 * build a request body map first; getKind2 and getMyCategory pass nothing.
 */
package com.valtebex.aiyouxuan.ui.module.homeselection

import com.valtebex.aiyouxuan.api.ClassifyApi
import com.valtebex.aiyouxuan.api.HomeApi
import com.valtebex.aiyouxuan.model.HomeSelectionGoodsListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.MyCategory
import com.valtebex.aiyouxuan.model.Order
import com.valtebex.aiyouxuan.model.ReclassifyModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.network.RetrofitFactory

class HomeSelectionRepository : BaseRepository() {

    suspend fun goodsSearch(
        page_no: Int, page_size: Int, paramsData: Map<String, Any>,column:String?):
            BaseResult<ListModelStr<HomeSelectionGoodsListModel>> {
        val list= arrayListOf(Order(false,column))
        val data=mutableMapOf<String,Any>()
        // The orders entry is added only when column has text; a null or empty column sends just
        // page_no, page_size and params_data.
        if (!column.isNullOrEmpty()){
            data.put("orders",list)
        }
        data.put("page_no", page_no)
        data.put("page_size", page_size)
        data.put("params_data", paramsData)
        return RetrofitFactory.instance.createRetrofit(HomeApi::class.java).goodsSearch(data)
    }

    suspend fun getKind2(): BaseResult<List<ReclassifyModel>> {
        return RetrofitFactory.instance.createRetrofit(ClassifyApi::class.java).getSelectTiontKind2()
    }

    suspend fun getMyCategory(): BaseResult<MyCategory> {
        return RetrofitFactory.instance.createRetrofit(ClassifyApi::class.java).getMyCategory()
    }

    suspend fun upsertMyCategory(cids: ArrayList<Int>): BaseResult<Boolean> {
        val data = mutableMapOf<String, Any>()
        val map = mutableMapOf<String, Any>()
        // The ids go as the list's string form, so cids 3 and 7 are sent as "[3, 7]".
        val cds = cids.toString()
        data.put("cids", cds)
        return RetrofitFactory.instance.createRetrofit(ClassifyApi::class.java).upsertMyCategory(data)
    }
}
