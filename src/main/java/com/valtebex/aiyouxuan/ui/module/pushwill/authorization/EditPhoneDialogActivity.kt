/*
 * Defines a screen for editing the phone number that can be opened from anywhere through
 * AppManager; it shares HomePushWillViewModel and currently only inflates its layout.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.authorization

import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.databinding.ActivityEditPhoneBinding
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillViewModel
import com.valtebex.library_base.AppManager

/**
 * 修改手机号 EditPhoneDialogActivity
 * 
 */
class EditPhoneDialogActivity : BaseActivity<HomePushWillViewModel, ActivityEditPhoneBinding>() {

    companion object {
        fun start() {
            AppManager.startActivity(EditPhoneDialogActivity::class.java)
        }
    }

    /**
     * Inflates the layout into binding; initView then leaves the layout unchanged.
     */
    override fun getBindingRoot() {
        binding = ActivityEditPhoneBinding.inflate(layoutInflater)
    }
    override fun initView() {
    }
}
