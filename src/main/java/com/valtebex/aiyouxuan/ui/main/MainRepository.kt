/*
 * Each suspend method builds a UserApi service from the shared RetrofitFactory instance and
 * returns that call's BaseResult unchanged, with no caching, retries or error handling here.
 * Callers must run these from a coroutine and deal with failures themselves. Only teamJoin shapes
 * its input before the call; the others pass their arguments straight through.
 */
package com.valtebex.aiyouxuan.ui.main

import com.valtebex.aiyouxuan.api.UserApi
import com.valtebex.aiyouxuan.model.AuthorizeationTraleListModel
import com.valtebex.aiyouxuan.model.RedPointModel
import com.valtebex.aiyouxuan.model.TeaMemberModel
import com.valtebex.aiyouxuan.model.User
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.network.RetrofitFactory

class MainRepository : BaseRepository() {

    suspend fun info(): BaseResult<User> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).info()
    }

    suspend fun pushMessage(): BaseResult<Boolean> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).pushMessage()
    }

    suspend fun starTaletList(): BaseResult<List<AuthorizeationTraleListModel>> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).starTaletList()
    }

    // 获取合作状态
    suspend fun cooperationState(): BaseResult<Int> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).cooperationState()
    }

    //获取红点
    suspend fun getRedPointState(): BaseResult<RedPointModel> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).getRedPointState()
    }

    //    获取消息红点
    suspend fun isShowMessageRedPoint(): BaseResult<Int> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).isShowMessageRedPoint()
    }

    suspend fun isCanJPush(): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).isCanJPush()
    }

    //我的团队成员
    suspend fun myTeamMember(): BaseResult<TeaMemberModel> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).myTeamMember()
    }

    //团队申请，加入同意或者拒绝
    suspend fun teamMemberConfirm(id: String): BaseResult<Any> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).teamMemberConfirm(id)
    }

    //    组团
    suspend fun teamJoin(key: String, type: Int): BaseResult<Any> {
        // The key and type are put into an ordered map that is handed to the API as the request
        // data, so key comes before type.
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["key"] = key
        hashMap["type"] = type
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).teamJoin(hashMap)
    }
}
