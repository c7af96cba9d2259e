/*
 * Wraps the home screen's network calls. Each suspend method turns its arguments into either a
 * request map or positional parameters, asks RetrofitFactory for a HomeApi or UserApi service, and
 * returns the BaseResult unchanged. The class keeps no fields, so calls are independent of each
 * other. The map keys written here are the exact field names the request carries.
 */
package com.valtebex.aiyouxuan.ui.module.home

import com.valtebex.aiyouxuan.api.HomeApi
import com.valtebex.aiyouxuan.api.UserApi
import com.valtebex.aiyouxuan.model.HomeCollarMeaterialListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.model.ListModelStr3
import com.valtebex.aiyouxuan.model.NotAuthTiotokModel
import com.valtebex.aiyouxuan.model.Order
import com.valtebex.aiyouxuan.model.PushWillMontoringListModel
import com.valtebex.aiyouxuan.model.PushWillQuickModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.network.RetrofitFactory

class HomeRepository : BaseRepository() {

    suspend fun teamJoin(
        key: String, type: Int
    ): BaseResult<Any> {
        // type is stored as an Int rather than a String, so the map holds it as a number value
        // next to the string key.
        val map = mutableMapOf<String, Any>()
        map["key"] = key
        map["type"] = type
        return RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).teamJoin(map)
    }

    suspend fun goodsSearch(
        page_no: Int,
        page_size: Int,
        paramsData: Map<String, Any>,
        column: String?
    ): BaseResult<ListModelStr<HomeCollarMeaterialListModel>> {
        // The Order list is built on every call, but it is attached under "orders" only when
        // column is non-null and non-empty. With column null or "", the map holds just page_no,
        // page_size and params_data, for example page_no 1, page_size 20 and an empty paramsData.
        val list = arrayListOf<Order>()
        list.add(Order(false, column))
        val map = mutableMapOf<String, Any>()
        if (!column.isNullOrEmpty()) {
            map["orders"] = list
        }
        map["page_no"] = page_no
        map["page_size"] = page_size
        // paramsData is placed as one nested map under a single key rather than merged into the
        // top-level map.
        map["params_data"] = paramsData
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).materialGoodsList(map)
    }

    suspend fun appUserDyOrderList(
        page:String,
        size:String,
        startTime:String,
        endTime:String,
        dyAccountId:String?,
        state:String?,
        orderBy:String?
    ): BaseResult<ListModelStr3<PushWillMontoringListModel>> {
        // All paging and filter values are strings and pass through unchanged, in this positional
        // order; a null filter is left out of the query.
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).appUserDyOrderList(page, size, startTime, endTime, dyAccountId, state,orderBy)
    }

    suspend fun appUserDyOrderStop(
        id:String
    ): BaseResult<PushWillQuickModel> {
        val map = mutableMapOf<String, Any>()
        // The stop request carries only the order id, as {id=...}.
        map["id"]=id
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).appUserDyOrderStop(map)
    }

    suspend fun appUserDyBindUnBind(
    ): BaseResult<NotAuthTiotokModel> {
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).appUserDyBindUnBind()
    }

    suspend fun appUserDyBindBind(
        id:String,phone:String
    ): BaseResult<Any> {
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        // The phone argument is sent under the key bind_phone, not phone, alongside the id.
        map["bind_phone"] = phone
        return RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java).appUserDyBindBind(map)
    }

}
