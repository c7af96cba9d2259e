/*
 * Builds request parameters for the home material and goods-shelf screens and hands each call to
 * an API interface created by RetrofitFactory, returning the server's BaseResult unchanged. Every
 * method is a suspend function that asks the factory for its API proxy on each call, and the class
 * holds no fields, so the calls share no state and need no set order. The paged list methods put
 * page_no, page_size and params_data into a map, and only goodsSearch can add a sort order.
 */
package com.valtebex.aiyouxuan.ui.module.collarmaterial

import com.valtebex.aiyouxuan.api.ClassifyApi
import com.valtebex.aiyouxuan.api.HomeApi
import com.valtebex.aiyouxuan.api.UserApi
import com.valtebex.aiyouxuan.model.CollarMaterialVideoCnameModel
import com.valtebex.aiyouxuan.model.CollarMeateriaDetailModel
import com.valtebex.aiyouxuan.model.CollarVideoListModel
import com.valtebex.aiyouxuan.model.HomeCollarMeaterialListModel
import com.valtebex.aiyouxuan.model.LinkCollarListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.Order
import com.valtebex.aiyouxuan.model.ReclassifyModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.network.RetrofitFactory

class HomeCollarMaterialRepository: BaseRepository(){


    /**
     * Puts key and type into a map and passes that map whole to UserApi.teamJoin.
     */
    suspend fun teamJoin(key:String,type:Int): BaseResult<Any> {
        val param = mutableMapOf<String, Any>()
        param["key"] = key
        param["type"] = type
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).teamJoin(param)
    }


    /**
     *首页分类
     * */
    suspend fun getKind2():BaseResult<List<ReclassifyModel>>{
        return RetrofitFactory.getInstance().createRetrofit(ClassifyApi::class.java)
            .get_kind2_top()
    }
    /**
     * 精选素材搜索
     * */
    suspend fun goodsSearch(
        page_no:Int,
        page_size:Int,
        paramsData: Map<String,Any>,
        column: String?
    ): BaseResult<ListModelStr<HomeCollarMeaterialListModel>> {
        // The sort entry is added only when column is non-empty. For example, column "price" adds
        // orders = [Order(false, "price")], while a null or empty column leaves the orders key out
        // of the request entirely.
        val order = arrayListOf(Order(false, column))
        val params = mutableMapOf<String,Any>()
        if (!column.isNullOrEmpty()) {
            params["orders"] = order
        }
        params["page_no"] = page_no
        params["page_size"] = page_size
        // The caller's filter map is nested as one value under params_data rather than merged into
        // the top-level keys.
        params["params_data"] = paramsData
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).materialGoodsList(params)
    }

    /**
     * 视频商品货架 列表
     * */
    suspend fun videoGoodsList(
        page_no:Int,
        page_size:Int,
        paramsData: Map<String,Any>,
        column: String?
    ): BaseResult<ListModelStr<CollarVideoListModel>> {
        val order = arrayListOf(Order(false, column))
        val params = mutableMapOf<String,Any>()
        // The request map carries only the page number, page size and nested filters as given,
        // with no orders key.
        params["page_no"] = page_no
        params["page_size"] = page_size
        params["params_data"] = paramsData
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).videoGoodsList(params)
    }

    /**
     * 常规链接货架 列表
     * */
    suspend fun linkGoodsList(
        page_no:Int,
        page_size:Int,
        paramsData: Map<String,Any>,
        column: String?
    ): BaseResult<ListModelStr<LinkCollarListModel>> {
        val order = arrayListOf(Order(false, column))
        val params = mutableMapOf<String,Any>()
        // The request map is built the same way as in videoGoodsList: paging values plus the
        // nested filter map, with no orders key.
        params["page_no"] = page_no
        params["page_size"] = page_size
        params["params_data"] = paramsData
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).linkGoodsList(params)
    }
    /**
     * 对应 商品id 获得 视频数量
     * */
    suspend fun videoCname(goodsId:String): BaseResult<ArrayList<CollarMaterialVideoCnameModel>> {
        // The goods id goes to the API method unchanged, with no check for an empty or blank
        // value.
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .videoCname(goodsId)
    }

    suspend fun videoDownload(goodsId:String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .videoDownload(goodsId)
    }

    suspend fun urlReceive(goodsId:String): BaseResult<Any> {
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .urlReceive(goodsId)
    }

    /**
     * The goods id is passed straight through, and the detail model comes back inside BaseResult.
     */
    suspend fun materialGoodsDetail(goodsId: String): BaseResult<CollarMeateriaDetailModel> {
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
            .materialGoodsDetail(goodsId)
    }
}
