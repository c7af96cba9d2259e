/*
 * Shows app information and settings: the version label, the update status, the agreement pages,
 * account logout and a personalisation switch. The update status comes from the saved
 * VersionUpdate flag. That flag sets the hint text and its colour, and it is also passed to
 * UpdateManage.update. When isFirstStartApp is saved as true, checking for updates goes straight
 * to UpdateManage. Otherwise the agreement dialog appears first, and only its first callback runs
 * the update.
 */
package com.valtebex.aiyouxuan.ui.module.user.setting

import android.annotation.SuppressLint
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.databinding.ActivityAboutUsBinding
import com.valtebex.aiyouxuan.ui.app.AppViewModel
import com.valtebex.aiyouxuan.ui.h5.WebHtmlActivity
import com.valtebex.douchacha.common.update.UpdateManage
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.SPUtils

/**
 * @explain  关于我们
 */
class AboutUsActivity : BaseActivity<AppViewModel, ActivityAboutUsBinding>() {

    companion object {

        fun start() {
            AppManager.startActivity(AboutUsActivity::class.java)
        }

        fun backActivity() {
            AppManager.backActivity(AboutUsActivity::class.java)
        }

    }

    override fun getBindingRoot() {
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.ivAboutUsBack.clickDelay {
            finish()
        }
        // With version name 1.2.0, the label reads V1.2.0.
        binding.ivVersion.text = "V" + AppUtils.getAppVersionName()
        binding.tvAboutUsUpdateHint.text =
            if (SPUtils.getBoolean("VersionUpdate")) "发现新版本" else "已是最新版本"
        // Only the no-update case recolours the hint; when a new version exists, the hint keeps
        // the colour from the layout.
        if (!SPUtils.getBoolean("VersionUpdate")) {
            binding.tvAboutUsUpdateHint.setTextColor(mContext.getColor(R.color.cl_white))
        }
        binding.tvAboutUsUserAgreement.clickDelay {
            WebHtmlActivity.start(Constant.userAgreement(), "用户协议")
        }
        binding.tvAboutUsPrivacyPolicy.clickDelay {
            WebHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
        }

        binding.tvAboutUsLogout.clickDelay {
            // The logout page opens only when Constant.login() returns true, and it gets an empty
            // string as its argument.
            if (Constant.login()) {
                LogoutAccountActivity.start("")
            }
        }
        binding.llAboutUsCheckUpdate.clickDelay {
            if (SPUtils.getBoolean("isFirstStartApp")) {
                UpdateManage.update(
                    mContext,
                    "Mine",
                    SPUtils.getBoolean("VersionUpdate")
                )
            } else {
                // The second callback does nothing, so only the first one leads to an update
                // check.
                DialogManage.remendAgreementDialog(mContext, {
                    UpdateManage.update(
                        mContext,
                        "Mine",
                        SPUtils.getBoolean("VersionUpdate")
                    )
                }, {

                })
            }
        }
        // Defaults to true if never saved, as in SettingActivity. The switch saves every change immediately.
        val personalise: Boolean = SPUtils.getBoolean("personalise", true)

        binding.swSignInHintSwitch.isChecked = personalise
        // The listener is attached after isChecked is set, so the initial value is not written
        // back to storage.
        binding.swSignInHintSwitch.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.put("personalise", isChecked)
        }

    }

}
