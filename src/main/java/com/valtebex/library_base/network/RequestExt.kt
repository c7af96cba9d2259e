package com.valtebex.library_base.network

import androidx.lifecycle.viewModelScope
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.util.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**接口请求添加主动响应,由开发自己抛出*/
fun <T : BaseRepository, M> BaseViewModel<T>.executeResponse(
    block: suspend () -> BaseResult<M>,
    success: (BaseResult<M>) -> Unit
) = executeResponse(this, block, success)

@JvmName("executeResponseIn")
fun <T : BaseRepository, M> executeResponse(
    vm: BaseViewModel<T>,
    block: suspend () -> BaseResult<M>,
    success: (BaseResult<M>) -> Unit
) {
    vm.viewModelScope.launch {
        // Exceptions from block, other than cancellation, become a BaseResult built with -1 and
        // the throwable, so success gets a result unless the scope is cancelled.
        runCatching {
            block()
        }.onSuccess {
            success(it)
        }.onFailure {
            if (it is CancellationException) throw it
            it.printStackTrace()
            LogUtils.e("接口错误=", it.message)
            @Suppress("UNCHECKED_CAST")
            success(BaseResult(code = -1, data = null as M, throwable = it))
        }
    }

}
