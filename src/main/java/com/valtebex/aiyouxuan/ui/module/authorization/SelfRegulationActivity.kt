/*
 * Shows a block of text passed in the "text" extra, rendered as HTML, and offers a back button
 * that closes the screen. The companion start() puts the text into the bundle before launching.
 * The text is only read and shown once, in initView.
 */
package com.valtebex.aiyouxuan.ui.module.authorization

import android.text.Html

import androidx.core.os.bundleOf

import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.databinding.ActivitySelfRegulationBinding
import com.valtebex.douchacha.ui.module.user.login.LoginViewModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.clickDelay

class SelfRegulationActivity :
    BaseActivity<LoginViewModel, ActivitySelfRegulationBinding>() {

    lateinit var text: String
    companion object {
        fun start(text: String) {
            val bundle = bundleOf("text" to text)
            AppManager.startActivity(SelfRegulationActivity::class.java, bundle)
        }
    }

    override fun getBindingRoot() {
        binding = ActivitySelfRegulationBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A missing extra becomes the text "null" here, so the right-hand side of the elvis below
        // is never used.
        text = intent?.getStringExtra("text").toString()
        //返回按钮
        binding.ivSettingBack.clickDelay {
            finish()
        }

        // FROM_HTML_MODE_LEGACY turns HTML tags in the text into styled spans rather than showing
        // them as raw characters.
        binding.tvSelfRegulation.text = Html.fromHtml(text ?: "暂无公约", Html.FROM_HTML_MODE_LEGACY)
    }



    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
