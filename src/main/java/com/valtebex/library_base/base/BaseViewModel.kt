package com.valtebex.library_base.base

import androidx.lifecycle.ViewModel
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.util.CommonUtil

open class BaseViewModel<T : BaseRepository> : ViewModel() {
    /**
     * Created on first access by reflection. The resolved class needs an accessible no-argument
     * constructor.
     */
    val mRepository: T by lazy {
        CommonUtil.getClass(this).newInstance() as T
    }
}
