/*
 * Handles account cancellation. The logout button opens a dialog only when the agreement box is
 * ticked. The dialog's send-code callback asks the view model for a code, and success starts a
 * 60-second countdown on the dialog's button. The dialog's confirm callback submits the
 * cancellation, and its result either clears the session or shows the server message.
 */
package com.valtebex.aiyouxuan.ui.module.user.setting

import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.dialog.LogOutAccountDialog
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityLogoutAccountBinding
import com.valtebex.aiyouxuan.ui.h5.CommonHtmlActivity
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.douchacha.ui.module.user.login.LoginViewModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.CheckUtil
import com.valtebex.library_base.util.KeyboardUtils
import com.valtebex.library_base.util.ToastUtils

/**
 * @des 注销账号
 */
class LogoutAccountActivity : BaseActivity<LoginViewModel, ActivityLogoutAccountBinding>() {
    /**
     * Send-code button handed over by the dialog. It is assigned in the send-code callback and
     * must be set before countDownTimer runs.
     */
    lateinit var view: TextView
    /**
     * Created on each successful code send, so it may never exist. onDestroy checks this before
     * cancelling it.
     */
    lateinit var countDown: CountDownTimer

    override fun getBindingRoot() {
        binding = ActivityLogoutAccountBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Static reference to the newest instance, replaced each time initData runs.
        instance = this
        binding.ivChangePasswordBack.clickDelay {
            finish()
        }
        //显示手机号
        binding.tvPhone.text = AppUtils.getPhone(Constant.getUserInfo()?.phone)

        binding.tvpg.text ="订阅用户请您自行前往<设置——APP ID——订阅>内解除订阅"
        binding.tvUserAgreement.clickDelay {   //注销协议
            CommonHtmlActivity.start(Constant.userCancellationAgreement(), "注销账号")
        }

    }

    override fun initListener() {
        binding.btnLogout.clickDelay {
            //验证是否勾选
            if (!binding.cb.isChecked) {
                ToastUtils.showShortToast("请先阅读并同意注销协议")
                KeyboardUtils.hideKeyboard(mContext)
                return@clickDelay
            }

            DialogManage.LogOutAccountDialog(
                mContext, { phone, code, reason ->
                    LoadingDialog.getInstance().show()
                    // The phone stored in Constant is sent, not the dialog's phone argument. A
                    // null user becomes the text "null" through toString.
                    mViewModel.logoutaccount(Constant.getUserInfo()?.phone.toString(), code, reason)

                }, {
                    //发送验证码
                    view = it
                    if (CheckUtil.isPhoneFormat(Constant.getUserInfo()?.phone.toString())) {
                        DialogManage.verification(mContext) {
                            // The code request is sent only when the verification result's ret is
                            // 0. Any other value leaves the loading dialog unshown and does
                            // nothing.
                            if (it.ret == 0) {
                                LoadingDialog.getInstance().show()
                                mViewModel.sendLoginReg(
                                    Constant.getUserInfo()?.phone.toString(),
                                    it.randstr,
                                    it.ticket
                                )
                            }
                        }
                    } else {
                        ToastUtils.showShortToast("手机号格式有误")
                    }
                }
            )
        }

        //获取验证码回调
        mViewModel.sendCodeLiveData.observe(this, {
            // The first lambda handles success and the second handles failure. Both dismiss the
            // loading dialog that was shown before the request.
            LoadingDialog.getInstance().dismiss()
            countDownTimer()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        //注销账号回调
        mViewModel.logoutAccountData.observe(this, {
            LogOutAccountDialog.getInstance().dismiss()
            LoadingDialog.getInstance().dismiss()
            // Local login state is cleared before the success dialog appears. Its callback then
            // returns the stack to MainActivity.
            Constant.logout()
            DialogManage.logOutAccountSuccessDialog(mContext, "您的账号已注销！") {
                AppManager.backActivity(MainActivity::class.java)
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            // A null or empty server message falls back to a generic retry toast.
            if (it.msg.isNullOrEmpty()) {
                ToastUtils.showShortToast("请稍后再试")
            } else {
                ToastUtils.showShortToast(it.msg)

            }
        })
    }

    //验证码倒计时
    private fun countDownTimer() {
        view.isEnabled = false
        // The timer runs for 60 seconds with 1-second ticks. For example, 59,400 ms left shows
        // "59s" because integer division drops the remainder. When it finishes, the button text is
        // restored and the button is re-enabled.
        countDown = object : CountDownTimer(60 * 1000L, 1000L) {

            override fun onFinish() {
                view.text = "获取验证码"
                view.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                view.text = (millisUntilFinished / 1000).toString() + "s"
            }

        }.start()
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    companion object {
        lateinit var instance: LogoutAccountActivity

        const val ID = "ID"
        const val IS_RESET = "IS_RESET"

        fun start(id: String, isReset: Boolean? = false) {
            // Packs the id and reset flag into the launch extras under the ID and IS_RESET keys.
            val params = bundleOf(ID to id, IS_RESET to isReset)
            AppManager.startActivity(LogoutAccountActivity::class.java, params)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // This guard avoids touching an uninitialized lateinit when no code was ever sent.
        if (::countDown.isInitialized) {
            countDown.cancel()
        }
    }
}
