@file:JvmName("StateLiveDataKt")

package com.zalbenor.kotlinbase.common.base.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 添加列表数据
 */
fun <T> MutableLiveData<List<T>>.addValue(data: List<T>) {
    // Throws unless the current value and data are both ArrayLists. The same list is changed in
    // place and posted again.
    val value = this.value as ArrayList
    value.addAll(data as ArrayList)
    postValue(value)
}
