/*
 * Wraps the app's HomeApi and UserApi network calls as suspend functions for the push-will
 * screens. Each method asks RetrofitFactory's shared instance for a service and returns that
 * service's BaseResult as is. The class keeps no state of its own, so calls can be made in any
 * order. Some methods build a request map with fixed keys from their arguments, others pass their
 * arguments straight through, and a few accept a map the caller has already built. Nothing here
 * catches errors, so any exception from a call reaches the calling coroutine.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill

import com.valtebex.aiyouxuan.api.HomeApi
import com.valtebex.aiyouxuan.api.UserApi
import com.valtebex.aiyouxuan.model.AuthorzaTiktokListModel
import com.valtebex.aiyouxuan.model.CreateQrCodeModel
import com.valtebex.aiyouxuan.model.GetNotificationListModel
import com.valtebex.aiyouxuan.model.GetRuleModel
import com.valtebex.aiyouxuan.model.HomeSelectionGoodsListModel
import com.valtebex.aiyouxuan.model.ListModelStr3
import com.valtebex.aiyouxuan.model.NotAuthTiotokModel
import com.valtebex.aiyouxuan.model.PushWillMontoringListModel
import com.valtebex.aiyouxuan.model.PushWillMoringTitokListModel
import com.valtebex.aiyouxuan.model.PushWillOrderDeilsModel
import com.valtebex.aiyouxuan.model.PushWillQuickModel
import com.valtebex.aiyouxuan.model.PushWillSelectImageListModel
import com.valtebex.aiyouxuan.model.WarningRuleListModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.network.RetrofitFactory

class HomePushWillRepository: BaseRepository() {

    /**
     * All seven arguments are forwarded in the same order, and dyAccountId, state and orderBy are
     * passed on even when null. Page and size are strings, so callers must format numbers
     * themselves.
     */
    suspend fun appUserDyOrderList(page:String,size:String,startTime:String,endTime:String,dyAccountId:String?,state:String?,orderBy:String?):
            BaseResult<ListModelStr3<PushWillMontoringListModel>>{
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.appUserDyOrderList(page,size,startTime,endTime,dyAccountId,state,orderBy)
    }
    suspend fun warningNotifyList(page:String,size:String,startTime:String,endTime:String):
            BaseResult<ListModelStr3<GetNotificationListModel>>{
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.warningNotifyList(page,size,startTime,endTime)
    }

    suspend fun warningRuleList(page:String,size:String):
            BaseResult<ListModelStr3<WarningRuleListModel>>{
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.warningRuleList(page,size)
    }


    /**
     * The service call receives ruleId before rangeType, the reverse of this method's own
     * parameter order, so callers should pass the values in the order declared here.
     */
    suspend fun warningRuleRangeSelect(rangeType:String,ruleId:String,name:String):
            BaseResult<ArrayList<PushWillSelectImageListModel>>{
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.warningRuleRangeSelect(ruleId,rangeType,name)
    }


    suspend fun appUserDyBindList(page:String,size:String,state:String): BaseResult<ListModelStr3<AuthorzaTiktokListModel>> {
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.appUserDyBindList(page,size,state)
    }


    suspend fun appUserDyBindMyTiktoks(): BaseResult<List<PushWillMoringTitokListModel>> {
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.appUserDyBindMyTiktoks()
    }

    suspend fun appUserDyOrderDetail(id:String): BaseResult<PushWillOrderDeilsModel> {
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.appUserDyOrderDetail(id)
    }

    suspend fun orderRemindRuleGet():BaseResult<GetRuleModel>{
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.orderRemindRuleGet()
    }

    suspend fun createQrCode():BaseResult<CreateQrCodeModel>{
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.createQrCode()
    }

    suspend fun appUserDyBindUnBind(): BaseResult<NotAuthTiotokModel>{
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.appUserDyBindUnBind()
    }

    /**
     * The phone is sent under the key "bind_phone", not "phone", next to "id" in the body map.
     */
    suspend fun appUserDyBindBind(id:String,phone:String):BaseResult<Any>{
        val paramsData = mutableMapOf<String, Any>()
        paramsData["id"] = id
        paramsData["bind_phone"] = phone
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.appUserDyBindBind(paramsData)
    }

    suspend fun getCodeResult(id: String):BaseResult<Boolean>{
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.getCodeResult(id)
    }

    /**
     * The caller builds the whole request map, so field names and values pass through exactly as
     * given.
     */
    suspend fun orderRemindRuleUpdate(paramsData: Map<String, Any>):BaseResult<HomeSelectionGoodsListModel>{
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.orderRemindRuleUpdate(paramsData)
    }

    /**
     * The state goes into the map as an Int while the id stays a String, so the two values keep
     * different types in the request.
     */
    suspend fun warningRuleChangeState(id:String,state:Int):BaseResult<Any>{
        val paramsData = mutableMapOf<String, Any>()
        paramsData["id"] = id
        paramsData["state"] = state
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.warningRuleChangeState(paramsData)
    }

    /**
     * This is the only method here that uses UserApi; the key and type go out under the map keys
     * "key" and "type".
     */
    suspend fun teamJoin(key: String, type: Int):BaseResult<Any>{
        val paramsData = mutableMapOf<String, Any>()
        paramsData["key"] = key
        paramsData["type"] = type
        val apiService = RetrofitFactory.getInstance().createRetrofit(UserApi::class.java)
        return apiService.teamJoin(paramsData)
    }

    /**
     * The id is wrapped in a body map here, while warningRuleDelete passes its id directly.
     */
    suspend fun deleteTiktok(id:String):BaseResult<Boolean>{
        val paramsData = mutableMapOf<String, Any>()
        paramsData["id"] = id
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.deleteTiktok(paramsData)
    }

    suspend fun warningRuleDelete(id:String):BaseResult<Boolean>{
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.warningRuleDelete(id)
    }

    /**
     * Like deleteTiktok, this wraps the single id in a body map instead of passing it as a bare
     * argument.
     */
    suspend fun appUserDyOrderStop(id:String): BaseResult<PushWillQuickModel>{
        val paramsData = mutableMapOf<String, Any>()
        paramsData["id"] = id
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.appUserDyOrderStop(paramsData)
    }

    /**
     * As with orderRemindRuleUpdate, the caller's map is sent unchanged, so its keys must match
     * what the endpoint expects. Add and update differ only in which HomeApi method they call.
     */
    suspend fun warningRuleAdd(paramsData: Map<String, Any>):BaseResult<Any>{
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.warningRuleAdd(paramsData)
    }
    suspend fun warningRuleUpdate(paramsData: Map<String, Any>):BaseResult<Any>{
        val apiService = RetrofitFactory.getInstance().createRetrofit(HomeApi::class.java)
        return apiService.warningRuleUpdate(paramsData)
    }



}
