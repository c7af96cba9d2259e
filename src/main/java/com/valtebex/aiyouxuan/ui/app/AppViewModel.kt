/*
 * Exposes AppRepository calls to the UI. Each method runs one repository call through
 * executeResponse with this view model passed as the first argument, and the second lambda puts
 * the result into a StateLiveData for observers. The two statistics calls have empty second
 * lambdas, so their results are not kept.
 */
package com.valtebex.aiyouxuan.ui.app

import com.valtebex.aiyouxuan.model.User
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData

class AppViewModel : BaseViewModel<AppRepository>() {
    /**
     * These fields are var, so reassigning one would leave existing observers attached to the old
     * instance.
     */
    var infoLiveData = StateLiveData<BaseResult<User>>()
    var pushRegLiveData = StateLiveData<BaseResult<Any>>()
    var sliderCLiveData = StateLiveData<BaseResult<Any>>()

    fun info() {
        executeResponse(this, {
            mRepository.info()
        }, {
            infoLiveData.value = it
        })
    }

    fun statisticsO() {
        // The response is ignored here; no LiveData receives it.
        executeResponse(this, {
            mRepository.statisticsO()
        }, {
        })
    }

    fun statisticsP() {
        executeResponse(this, {
            mRepository.statisticsP()
        }, {
        })
    }

    /**
     * 推送注册信息上报
     */
    fun pushReg(virtualBoolean: Boolean = false) {
        executeResponse(this, {
            mRepository.pushReg(virtualBoolean)
        }, {
            pushRegLiveData.value = it

        })
    }

    /**
     * randstr and ticket are forwarded unchanged to the repository.
     */
    fun sliderC(randstr: String, ticket: String) {
        executeResponse(this, {
            mRepository.sliderC(randstr, ticket)
        }, {
            sliderCLiveData.value = it
        })
    }
}
