package com.valtebex.library_base.network

import androidx.lifecycle.viewModelScope
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.util.LogUtils
import kotlinx.coroutines.launch

/**接口请求添加主动响应,由开发自己抛出*/
fun <T : BaseRepository, M> BaseViewModel<T>.executeResponse(
    block: suspend () -> BaseResult<M>,
    onBlock: (BaseResult<M>?) -> Unit
) {
    viewModelScope.launch {
        // Exceptions from block become a BaseResult built with -1 and the throwable, so onBlock
        // always gets a non-null result here.
        runCatching {
            block()
        }.onSuccess {
            onBlock(it)
        }.onFailure {
            it.printStackTrace()
            LogUtils.e("接口错误=", it.message)
            onBlock(BaseResult<M>(-1, null, Any(), it))
        }
    }

}
