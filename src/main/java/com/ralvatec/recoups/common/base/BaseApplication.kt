/*
 * Application base that, only in a process that AppUtils.isCurrentProgress accepts, stores the
 * application context, builds an app-wide view model of the class CommonUtil.getClass resolves for
 * this type, then runs the init hook for subclasses. The application acts as its own
 * ViewModelStoreOwner.
 */
package com.ralvatec.recoups.common.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.CommonUtil

open class BaseApplication<VM : BaseViewModel<*>> : Application(),
    ViewModelStoreOwner {

    /**
     * Assigned only in onCreate after the process check passes; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAppViewModel: VM

    companion object {
        lateinit var appContext: Context
        /**
         * Starts at 0, the same value as APP_STATUS_KILLED.
         */
        var APP_STATUS: Int = 0

        //应用被杀掉
        const val APP_STATUS_KILLED = 0

        //应用正常状态
        const val APP_STATUS_NORMAL = 1

    }

    private var mFactory: ViewModelProvider.Factory? = null

    /**
     * Returns a new, empty store on every call, so the model built in onCreate stays reachable
     * through mAppViewModel.
     */
    override fun getViewModelStore(): ViewModelStore {
        return ViewModelStore()
    }

    override fun onCreate() {
        super.onCreate()
        if (AppUtils.isCurrentProgress()) {
            appContext = applicationContext
            mAppViewModel = ViewModelProvider(this).get(CommonUtil.getClass(this))
            init()
        }
    }

    /**
     * 初始化方法，供子类重写
     */
    open fun init() {

    }
}
