/*
 * Runs a password-reset screen in three stages: request an SMS code for a phone number after a
 * verification dialog, submit that code with a new password entered twice, then log straight in
 * with the same phone and hashed password. Every server call reports back through a LiveData
 * observer registered in initData, which has separate success and failure branches. A successful
 * login fans out to a bind-state check and a team-member fetch. The bind check then either loads
 * user info and returns to MainActivity, or opens BindingWeiXinActivity. The shared LoadingDialog
 * is shown before a request and dismissed in the observer branches that end or fail the chain.
 */
package com.valtebex.aiyouxuan.ui.module.user.login

import android.os.CountDownTimer
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.device.encrypt.Sha1Util
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityResetPasswordsBinding
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.douchacha.ui.module.user.login.LoginViewModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.addTextChangedListener
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.inhibitInputIllegalChats
import com.valtebex.library_base.util.CheckUtil
import com.valtebex.library_base.util.KeyboardUtils
import com.valtebex.library_base.util.ToastUtils

class ResetPasswordsActivity : BaseActivity<LoginViewModel, ActivityResetPasswordsBinding>() {

    /**
     * Assigned only once a code has been sent successfully, so onDestroy must check isInitialized
     * before cancelling it.
     */
    lateinit var countDown: CountDownTimer

    override fun getBindingRoot() {
        binding = ActivityResetPasswordsBinding.inflate(layoutInflater)
    }

    companion object {
        fun start() = AppManager.startActivity(ResetPasswordsActivity::class.java)
    }

    override fun initView() {
        binding.etResetPasswordPassword1.inhibitInputIllegalChats()
        binding.etResetPasswordPassword2.inhibitInputIllegalChats()
    }

    override fun initData() {
        // A successful send starts the 60-second cooldown on the get-code button, and a failure
        // shows the server's message instead.
        mViewModel.sendCodeLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            countDownTimer()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
        mViewModel.retrievePwdLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast("重置成功")
            // Both fields are read afresh when the reset response arrives, and password1 gets the
            // same SHA hashing the reset request used, so the new password is what login checks.
            val account = binding.etResetPasswordPhone.text.toString()
            val password1 = binding.etResetPasswordPassword1.text.toString()
            mViewModel.login(account, Sha1Util.encryptToSHA(password1))
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
        // On success the two follow-up requests run side by side, and the loading dialog stays up
        // for them. Every failure branch from here on also calls Constant.logout, so the partly
        // stored login state is cleared.
        mViewModel.loginLiveData.observe(this, {
            Constant.userLogin = it.data
            mViewModel.checkBindState()
            mViewModel.myTeamMember()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.logout()
        })
        mViewModel.checkBindStateLiveData.observe(this, {
            // Written as == true, so a null bindWx is treated like false and sends the user to the
            // binding screen.
            if (it.data.bindWx == true) {
                mViewModel.info()
            } else {
                LoadingDialog.getInstance().dismiss()
                BindingWeiXinActivity.start()
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.logout()
        })
        mViewModel.infoLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            Constant.userInfo = it.data
            EventBusUtils.post(EventCode.EVENT_LOGIN)
            MainActivity.backActivity()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.logout()
        })
        mViewModel.myTeamMemberData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            // Only a non-null result replaces the stored team member model; the failure branch
            // just closes the dialog without a message.
            it.data?.let {
                Constant.teaMemberModel = it
            }
        }, {
            LoadingDialog.getInstance().dismiss()
        })
    }

    override fun initListener() {
        binding.ivResetPasswordBack.clickDelay {
            finish()
        }

        binding.etResetPasswordPhone.addTextChangedListener {
            updateCompleteButton()
        }

        binding.etResetPasswordCode.addTextChangedListener {
            updateCompleteButton()
        }

        binding.etResetPasswordGetCode.clickDelay {
            val phone = binding.etResetPasswordPhone.text.toString()
            // The phone number is checked before the verification dialog opens, so an invalid
            // number never reaches the server.
            if (!CheckUtil.isPhoneFormat(phone)) {
                ToastUtils.showShortToast("手机号格式有误")
                return@clickDelay
            }
            DialogManage.verification(mContext) {
                // Only ret == 0 sends the request, passing the dialog's randstr and ticket along;
                // any other ret closes the dialog without a message.
                if (it.ret == 0) {
                    LoadingDialog.getInstance().show()
                    mViewModel.sendForgetPwd(phone, it.randstr, it.ticket)
                }
            }
        }

        // 129: hidden password input, 144: visible password input
        binding.ivResetPasswordPassword1Visible.clickDelay {
            // The selected state of the eye icon mirrors whether the password is currently shown,
            // and the first click switches it to visible.
            if (binding.ivResetPasswordPassword1Visible.isSelected) {
                binding.ivResetPasswordPassword1Visible.isSelected = false
                binding.etResetPasswordPassword1.inputType = 129
            } else {
                binding.ivResetPasswordPassword1Visible.isSelected = true
                binding.etResetPasswordPassword1.inputType = 144
            }
            // Moves the cursor back to the end of the text after the input type changes.
            binding.etResetPasswordPassword1.setSelection(binding.etResetPasswordPassword1.text.length)
            KeyboardUtils.hideKeyboard(mContext)
        }
        binding.ivResetPasswordPassword2Visible.clickDelay {
            if (binding.ivResetPasswordPassword2Visible.isSelected) {
                binding.ivResetPasswordPassword2Visible.isSelected = false
                binding.etResetPasswordPassword2.inputType = 129
            } else {
                binding.ivResetPasswordPassword2Visible.isSelected = true
                binding.etResetPasswordPassword2.inputType = 144
            }
            binding.etResetPasswordPassword2.setSelection(binding.etResetPasswordPassword2.text.length)
            KeyboardUtils.hideKeyboard(mContext)
        }

        binding.etResetPasswordPassword1.addTextChangedListener {
            updateCompleteButton()
        }

        binding.etResetPasswordPassword2.addTextChangedListener {
            updateCompleteButton()
        }

        binding.btnResetPasswordComplete.clickDelay {
            val phone = binding.etResetPasswordPhone.text.toString()
            val smsCode = binding.etResetPasswordCode.text.toString()
            val password1 = binding.etResetPasswordPassword1.text.toString()
            val password2 = binding.etResetPasswordPassword2.text.toString()
            // Checks run in order and stop at the first failure with its own toast, so a bad phone
            // number hides later problems. The code must be exactly 6 characters; for example,
            // "12345" is rejected.
            if (!CheckUtil.isPhoneFormat(phone)) {
                ToastUtils.showShortToast("手机号格式有误")
                return@clickDelay
            }
            if (smsCode.length != 6) {
                ToastUtils.showShortToast("验证码格式有误")
                return@clickDelay
            }
            if (!CheckUtil.isContainAll(password1)) {
                ToastUtils.showShortToast("密码需要8-24位数字、大小写字母组合")
                return@clickDelay
            }
            // Only compared after password1 passes the format check.
            if (password1 != password2) {
                ToastUtils.showShortToast("两次输入密码不一致，请重新输入")
                return@clickDelay
            }
            LoadingDialog.getInstance().show()
            mViewModel.retrievePwd(phone, Sha1Util.encryptToSHA(password1), smsCode)
        }
    }

    /**
     * Runs on every text change in any of the four fields and enables the button once all four are
     * non-empty. Stricter format checks wait for the click.
     */
    private fun updateCompleteButton() {
        val phone = binding.etResetPasswordPhone.text.toString()
        val smsCode = binding.etResetPasswordCode.text.toString()
        val password1 = binding.etResetPasswordPassword1.text.toString()
        val password2 = binding.etResetPasswordPassword2.text.toString()
        val isEnable =
            phone.isNotEmpty() && smsCode.isNotEmpty() && password1.isNotEmpty() && password2.isNotEmpty()
        binding.btnResetPasswordComplete.isEnabled = isEnable
        binding.btnResetPasswordComplete.isSelected = isEnable
    }

    private fun countDownTimer() {
        binding.etResetPasswordGetCode.isEnabled = false
        // With a 60000 ms span and 1000 ms ticks, the label shows whole seconds left; for example,
        // 59999 ms left shows "59s". The button stays disabled until onFinish restores its label
        // and enables it.
        countDown = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                binding.etResetPasswordGetCode.text = "获取验证码"
                binding.etResetPasswordGetCode.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.etResetPasswordGetCode.text = "${millisUntilFinished / 1000}s"
            }

        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from writing to the binding after destroy, and the guard
        // covers screens where no code was ever sent.
        if (this::countDown.isInitialized) {
            countDown.cancel()
        }
        super.onDestroy()
    }


}
