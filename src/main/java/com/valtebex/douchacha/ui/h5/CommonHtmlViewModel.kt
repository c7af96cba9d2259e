/*
 * Runs each CommonHtmlRepository request from the H5 screen and publishes the result in its own
 * StateLiveData field. Every public method passes two lambdas to executeResponse: the first makes
 * the repository call, and the second stores the result it is given in the matching field. Because
 * each request always writes to the same field, a later call replaces the earlier value. Observers
 * therefore pair results with requests by field, not by call.
 */
package com.valtebex.douchacha.ui.h5

import com.valtebex.aiyouxuan.model.User
import com.valtebex.aiyouxuan.model.WxPayModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.network.executeResponse
import com.zalbenor.kotlinbase.common.base.livedata.StateLiveData
import java.io.File

class CommonHtmlViewModel : BaseViewModel<CommonHtmlRepository>() {

    var infoLiveData = StateLiveData<BaseResult<User>>()
    var continueToPayLiveData = StateLiveData<BaseResult<WxPayModel>>()
    var shareListData = StateLiveData<BaseResult<String>>()
    /**
     * Renames the property's JVM getter to upLoadImageData, so it does not clash with the explicit
     * getUpLoadImageData() function below.
     */
    @get:JvmName("upLoadImageData")
    var upLoadImageData = StateLiveData<BaseResult<String>>()

    /**
     * Returns the same StateLiveData instance as the upLoadImageData property.
     */
    fun getUpLoadImageData() = upLoadImageData
    var addHistoryData = StateLiveData<BaseResult<Any>>()
    var wxOrderPayLiveData = StateLiveData<BaseResult<WxPayModel>>()
    var cancelWxOrderPayLiveData = StateLiveData<BaseResult<Boolean>>()

    fun upLoadImage(file: File) {
        executeResponse({
            mRepository.upLoadImage(file)
        }, {
            upLoadImageData.value = it
        })
    }

    fun info() {
        executeResponse({
            mRepository.info()
        }, {
            infoLiveData.value = it
        })
    }

    /**
     * A null couponLogId is forwarded unchanged to the repository.
     */
    fun wxOrderPay(payInfoId: String, couponLogId: String?) {
        executeResponse({
            mRepository.wxOrderPay(payInfoId, couponLogId)
        }, {
            wxOrderPayLiveData.value = it
        })
    }

    fun canceWxOrderPay(payInfoId: String, couponLogId: String) {
        executeResponse({
            mRepository.canceWxOrderPay(payInfoId, couponLogId)
        }, {
            cancelWxOrderPayLiveData.value = it
        })
    }



    fun continueToPay(payInfoId: String) {
        executeResponse({
            mRepository.continueToPay(payInfoId)
        }, {
            continueToPayLiveData.value = it
        })
    }


    /**
     * The type is fixed at 3, so callers cannot ask for any other share list.
     */
    fun shareList() {
        executeResponse({
            mRepository.shareList(3)
        }, {
            shareListData.value = it
        })
    }


    /**
     * Only the result of the history write reaches addHistoryData; nothing else on the screen is
     * changed.
     */
    fun addHistory(type: String, dataId: String) {
        executeResponse({
            mRepository.addHistory(type, dataId)
        }, {
            addHistoryData.value = it
        })
    }
}
