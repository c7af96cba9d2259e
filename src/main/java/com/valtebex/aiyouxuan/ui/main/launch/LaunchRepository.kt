/*
 * Wraps three user-API endpoints as suspend calls. Each one builds the UserApi service from the
 * RetrofitFactory singleton at call time and returns that endpoint's BaseResult as is, so callers
 * must invoke them from a coroutine.
 */
package com.valtebex.aiyouxuan.ui.main.launch

import com.valtebex.aiyouxuan.api.UserApi
import com.valtebex.aiyouxuan.model.AdModel
import com.valtebex.aiyouxuan.model.SInfo
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.network.RetrofitFactory

class LaunchRepository : BaseRepository() {

    suspend fun sInfo(): BaseResult<SInfo> = RetrofitFactory.getInstance()
        .createRetrofit(UserApi::class.java).sInfo()

    suspend fun sliderC(randstr: String, ticket: String): BaseResult<Any> =
        RetrofitFactory.getInstance().createRetrofit(UserApi::class.java).sliderC(randstr, ticket)

    suspend fun getAd(): BaseResult<AdModel> = RetrofitFactory.getInstance()
        .createRetrofit(UserApi::class.java).getAd("ANDROID")


}
