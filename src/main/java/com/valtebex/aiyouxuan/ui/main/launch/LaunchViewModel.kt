/*
 * Drives the launch screen's requests. Each public method hands the matching LaunchRepository
 * suspend call to executeResponse, together with a callback that stores the BaseResult in that
 * request's own StateLiveData, which the screen observes.
 */
package com.valtebex.aiyouxuan.ui.main.launch

import com.valtebex.aiyouxuan.model.AdModel
import com.valtebex.aiyouxuan.model.SInfo
import com.valtebex.aiyouxuan.model.UserLoginModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class LaunchViewModel : BaseViewModel<LaunchRepository>() {
    var sInfoLiveData = StateLiveData<BaseResult<SInfo>>()
    fun sInfo() {
        // The second lambda performs the request and the third writes its result, so observers of
        // sInfoLiveData receive each new response as a fresh value.
        executeResponse(this, { mRepository.sInfo() }, { sInfoLiveData.value = it })
    }

    var sliderCLiveData = StateLiveData<BaseResult<Any>>()
    fun sliderC(randstr: String, ticket: String) {
        executeResponse(
            this,
            { mRepository.sliderC(randstr, ticket) },
            { sliderCLiveData.value = it })
    }

    var refreshTokenLiveData = StateLiveData<BaseResult<UserLoginModel>>()

    var adLiveData = StateLiveData<BaseResult<AdModel>>()
    fun getAd() {
        executeResponse(
            this,
            { mRepository.getAd() },
            { adLiveData.value = it })
    }
}
