/*
 * Base activity on XBaseActivity that leaves initView empty and sends abnormal starts back to
 * LaunchActivity.
 */
package com.valtebex.aiyouxuan.common.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.valtebex.aiyouxuan.ui.main.launch.LaunchActivity
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.base.BaseViewModel
import com.valtebex.library_base.base.XBaseActivity

abstract class BaseActivity<VM : BaseViewModel<*>, T : ViewBinding> : XBaseActivity<VM, T>() {

    override fun initView() {

    }

    /**
     * Any activity other than LaunchActivity reinitializes the app through AppManager.reInitApp
     * and finishes. LaunchActivity itself falls through to normalStart. The check compares simple
     * class names only.
     */
    override fun abnormalStart(savedInstanceState: Bundle?) {
        super.abnormalStart(savedInstanceState)
        if (this.javaClass.simpleName != LaunchActivity::class.java.simpleName) {
            AppManager.reInitApp(LaunchActivity::class.java)
            finish()
        } else {
            super.normalStart(savedInstanceState)
        }
    }
}
