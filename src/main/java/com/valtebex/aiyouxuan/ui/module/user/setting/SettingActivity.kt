/*
 * Builds the settings screen: it inflates its layout, fills the header from the stored login
 * state, binds a saved switch, and wires the back, about and environment rows. initView sets up
 * views from SPUtils and Constant, initData subscribes to the view model's logout result, and
 * initListener attaches click handlers. The companion object opens this screen or returns to
 * MainActivity through AppManager.
 */
package com.valtebex.aiyouxuan.ui.module.user.setting

import android.view.View
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivitySettingBinding
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.douchacha.ui.module.user.login.LoginViewModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.CornerUtil
import com.valtebex.library_base.util.DensityUtils
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.SPUtils
import com.valtebex.library_base.util.ToastUtils

class SettingActivity : BaseActivity<LoginViewModel, ActivitySettingBinding>() {
    override fun getBindingRoot() {
        binding = ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The environment switch row starts hidden, so its click handler in initListener cannot be
        // reached unless the row is shown again.
        binding.llSettingServiceSwitch.visibility = View.GONE  //屏蔽切换环境功能
        // 设置提示开关
        try {
            // The switch defaults to on when "personalise" has never been saved (the key
            // AboutUsActivity uses too). Each toggle is written back at once.
            val sharedPreferences =  SPUtils.getBoolean("personalise", true)
            binding.swSignInHintSwitch.isChecked = sharedPreferences
            binding.swSignInHintSwitch.setOnCheckedChangeListener { _, isChecked ->
                SPUtils.put("personalise", isChecked)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The phone-change row and the user block both follow Constant.isLogin(); when logged out
        // the name shows a fixed placeholder, and the avatar and phone keep their layout defaults.
        binding.llSettingChangePhone.visibility = if (Constant.isLogin()) View.VISIBLE else View.GONE
        if (Constant.isLogin()) {
            Constant.getUserInfo()!!.let {
                GlideUtils.setImgCircleCrop(binding.ivSettingUserHead, R.drawable.ic_no_square, it.head_img)
                binding.ivSettingUserName.text = it.nick_name
                binding.tvSettingUserPhone.text = AppUtils.getPhone(it.phone)
            }
        } else {
            binding.ivSettingUserName.text = "未登录"
        }
        // The red point is visible only when the saved VersionUpdate flag reads true.
        binding.updateNoneRedPoint.visibility = if (SPUtils.getBoolean("VersionUpdate")) View.VISIBLE else View.GONE
        // Rounds the avatar with a 40 dp corner radius, converted to pixels first.
        CornerUtil.clipViewCornerByDp(binding.ivSettingUserHead, DensityUtils.dp2px(40f))
    }

    override fun initData() {
        // The first lambda handles a successful logout: it hides the loading dialog, clears the
        // login state, then closes the screen. The second hides the dialog and toasts the error
        // message without logging the user out.
        mViewModel.logoutLiveData.observe(this,{
            LoadingDialog.getInstance().dismiss()
            Constant.logout()
            finish()
        }){
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        }
    }

    override fun initListener() {
        binding.ivSettingBack.clickDelay {
            finish()
        }

        binding.flSettingAbout.clickDelay {  //关于我们
            AboutUsActivity.start()
        }

        binding.llSettingServiceSwitch.clickDelay {  //切换环境
            // Confirming the dialog exits the whole app through AppManager, not just this screen.
            DialogManage.serviceSwitchDialog(mContext) {
                AppManager.exitApp()
            }
        }
    }

    companion object{
        fun start(){
            AppManager.startActivity(SettingActivity::class.java)
        }
        fun backActivity() {
            AppManager.backActivity(MainActivity::class.java)
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

}
