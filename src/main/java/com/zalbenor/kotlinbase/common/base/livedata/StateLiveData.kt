/*
 * Routes each BaseResult given to value or setResult into one of two MutableLiveData by its
 * success flag, so callers get separate success and failure callbacks. The observe overloads and
 * observeForever attach one observer to each stream. successValue and errorValue read or write a
 * stream directly, with no flag check.
 */
package com.zalbenor.kotlinbase.common.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.valtebex.library_base.base.BaseResult

/**
 * 请求成功 请求失败 成功 失败的LiveData
 */
class StateLiveData<T: BaseResult<*>> {
    //请求成功
    private val successLiveData = MutableLiveData<T>()
    //请求失败
    private var failureLiveData = MutableLiveData<T>()

    /**
     * 根据请求结果设置数据
     */
    var value: BaseResult<*>? = null
        set(value) {
            // A null result is stored but reaches neither stream, so no observer is notified.
            field = value
            if (value == null) return
            // The cast to T is unchecked, and assignment uses setValue, so this must run on the
            // main thread.
            if (value.success) successLiveData.value = (value as T) else failureLiveData.value = (value as T)
        }

    /**
     * The distinct JVM name avoids a clash with the setter generated for the value property.
     */
    @JvmName("setResult")
    fun setValue(value: BaseResult<*>?) {
        this.value = value
    }

    /**
     * 同步获取/设置 请求成功的数据
     */
    var successValue: T?
        get() = successLiveData.value
        set(value) {
            this.successLiveData.value = value
        }
    /**
     * 同步获取/设置 请求失败的数据
     */
    var errorValue: T?
        get() = failureLiveData.value
        set(value) {
            this.failureLiveData.value = value
        }

    /**
     * 监听数据
     * @param onSucceed 成功回调
     * @param onError 失败回调
     */
    fun observe(lifecycleOwner: LifecycleOwner, onSucceed: ((T)->Unit)? = null, onError: ((T) -> Unit)? = null) {
        //监听请求成功的数据
        successLiveData.observe(lifecycleOwner) {
            onSucceed?.invoke(it)
        }
        //监听请求失败的数据
        failureLiveData.observe(lifecycleOwner) {
            onError?.invoke(it)
        }
    }

    /**
     * 同observe,参数名为onResponse/onFailure
     */
    @JvmName("observeResponse")
    fun observe(lifecycleOwner: LifecycleOwner, onResponse: (T) -> Unit, onFailure: (T) -> Unit) =
        observe(lifecycleOwner, onSucceed = onResponse, onError = onFailure)

    /**
     * 监听数据 当界面不可见时 观察者依然监听数据
     * @param onSucceed 成功回调
     * @param onError 失败回调
     */
    fun observeForever(onSucceed: ((T) -> Unit)? = null, onError: ((T) -> Unit)? = null) {
        //监听请求成功的数据
        successLiveData.observeForever {
            // These observers have no owner, so they stay registered, and each call adds another
            // pair.
            onSucceed?.invoke(it)
        }
        //监听请求失败的数据
        failureLiveData.observeForever {
            onError?.invoke(it)
        }
    }
}
