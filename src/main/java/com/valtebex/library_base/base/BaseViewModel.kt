/*
 * Base ViewModel that lazily builds its repository on first access by calling newInstance on the
 * class from CommonUtil.getClass, and forwards executeResponse to the network package's version.
 */
package com.valtebex.library_base.base

import androidx.lifecycle.ViewModel
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.util.CommonUtil

open class BaseViewModel<T : BaseRepository> : ViewModel() {
    val mRepository: T by lazy {
        CommonUtil.getClass<T>(this).newInstance()
    }

    /** executeResponse的另一种参数名写法 */
    fun <M> executeResponse(response: suspend () -> BaseResult<M>, success: (BaseResult<M>) -> Unit) =
        com.valtebex.library_base.network.executeResponse(this, response, success)
}
