@file:JvmName("StateLiveDataKt")

package com.zalbenor.kotlinbase.common.base.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 添加列表数据
 */
fun <T> MutableLiveData<List<T>>.addValue(data: List<T>) {
    // Throws if there is no current value. A copy of the current list with data appended is
    // posted.
    val value = ArrayList(this.value!!)
    value.addAll(data)
    postValue(value)
}
