/*
 * Drives a login screen that signs in with a phone number plus either a verification code or a
 * password, and also offers WeChat sign-in. Listeners read the inputs and call LoginViewModel, and
 * initData subscribes to its LiveData so that each successful reply starts the next request. After
 * code or password login the code stores Constant.userLogin and checks the WeChat binding. A bound
 * account then loads info, which stores Constant.userInfo, posts EVENT_LOGIN and returns through
 * MainActivity.backActivity with page and route. loginType (0 for code, 1 for password) decides
 * which fields are shown, which check enables the submit button and which request that button
 * sends.
 */
package com.valtebex.aiyouxuan.ui.module.user.login

import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.device.encrypt.Sha1Util
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityNewVerificationCodeLoginBinding
import com.valtebex.aiyouxuan.ui.h5.WebHtmlActivity
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.douchacha.ui.module.user.login.LoginViewModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.addTextChangedListener
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.util.CheckUtil
import com.valtebex.library_base.util.KeyboardUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.ToastUtils
import com.valtebex.library_sdk.UMManage
import com.valtebex.library_sdk.UmLogin
import com.valtebex.library_sdk.WxCustomerService
import kotlin.properties.Delegates

/**
 * 手机号验证码登录界面
 */
class NewCodeLoginActivity : BaseActivity<LoginViewModel, ActivityNewVerificationCodeLoginBinding>() {

    /**
     * Set in initView from the "page" extra, which defaults to -1. It is passed on to the binding
     * screens and to MainActivity.backActivity. Reading it before initView throws, because
     * Delegates.notNull has no value yet.
     */
    var page by Delegates.notNull<Int>()
    private var countDown: CountDownTimer? = null
    var route = ""
    /**
     * When true, initData ticks the agreement checkbox in advance, so the user does not have to
     * tick it before submitting.
     */
    var ischeck = false

    companion object {
        /**
         * The bundle keys here must match the ones initView reads, or the extras fall back to
         * their defaults.
         */
        fun start(page: Int = -1, route: String = "", ischeck: Boolean = false) {
            AppManager.startActivity(
                NewCodeLoginActivity::class.java,
                bundleOf("page" to page, "route" to route, "ischeck" to ischeck)
            )
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityNewVerificationCodeLoginBinding.inflate(layoutInflater))
    }

    override fun initView() {
        page = intent.getIntExtra("page", -1)
        route = intent.getStringExtra("route").toString()
        ischeck = intent.getBooleanExtra("ischeck", false)
    }

    override fun initData() {
        if (ischeck) binding.cb.isChecked = true
        // A successful send starts the 60-second countdown. A failure only shows the message, so
        // the get-code button stays enabled for a retry.
        mViewModel.sendCodeLiveData.observe(this, { resp ->
            LoadingDialog.getInstance().dismiss()
            countDownTimer()
        }, { errorMsg ->
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(errorMsg.msg)
        })

        // Password login keeps the loading dialog open while checkBindState runs. The bind-state
        // or info callbacks dismiss it later.
        mViewModel.loginLiveData.observe(this, { resp ->
            Constant.userLogin = resp.data
            mViewModel.checkBindState()
        }, { errorMsg ->
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(errorMsg.msg)
            Constant.clearUserData()
        })

        // If WeChat sign-in returns need_bind, the open_id goes to BindingPhoneActivity. Otherwise
        // the bind check is skipped and the flow goes straight to info.
        mViewModel.wxLoginLiveData.observe(this, { resp ->
            if (resp.data.need_bind) {
                LoadingDialog.getInstance().dismiss()
                BindingPhoneActivity.start(resp.data.open_id, page, route)
            } else {
                Constant.userLogin = resp.data.user_info
                mViewModel.info()
            }
        }, { errorMsg ->
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(errorMsg.msg)
            Constant.clearUserData()
        })

        // Code login also requests myTeamMember alongside the bind check. Both callbacks dismiss
        // the dialog, so whichever finishes first hides it.
        mViewModel.codeLoginLiveData.observe(this, { resp ->
            Constant.userLogin = resp.data
            LogUtils.e("===${Constant.userLogin}")
            mViewModel.checkBindState()
            mViewModel.myTeamMember()
        }, { errorMsg ->
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(errorMsg.msg)
            Constant.clearUserData()
        })

        // An account without WeChat bound is sent to BindingWeiXinActivity. page and route are
        // carried along so the flow can return to the same place.
        mViewModel.checkBindStateLiveData.observe(this, { resp ->
            if (resp.data.bindWx) {
                mViewModel.info()
            } else {
                LoadingDialog.getInstance().dismiss()
                BindingWeiXinActivity.start(page, route)
            }
        }, { errorMsg ->
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(errorMsg.msg)
            Constant.clearUserData()
        })

        // Final step of every login path: it stores the profile, tells other screens through the
        // event bus and leaves via MainActivity.
        mViewModel.infoLiveData.observe(this, { resp ->
            LoadingDialog.getInstance().dismiss()
            Constant.userInfo = resp.data
            EventBusUtils.post(EventCode.EVENT_LOGIN)
            MainActivity.backActivity(page, route)
        }, { errorMsg ->
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(errorMsg.msg)
            Constant.clearUserData()
        })
        // Null data leaves the previous Constant.teaMemberModel unchanged, and an error only hides
        // the dialog without a message.
        mViewModel.myTeamMemberData.observe(this, { resp ->
            LoadingDialog.getInstance().dismiss()
            if (resp.data != null) {
                Constant.teaMemberModel = resp.data!!
            }
        }, {
            LoadingDialog.getInstance().dismiss()
        })
    }

    override fun initListener() {
        binding.ivPhoneLoginBack.clickDelay {
            finish()
        }

        //密码可见性
        binding.ivChangeNewPassword1Visible.clickDelay {
            // The icon's selected state records visibility: selected means the password is shown
            // as plain text.
            if (binding.ivChangeNewPassword1Visible.isSelected) {
                binding.ivChangeNewPassword1Visible.isSelected = false
                binding.etPhoneLoginPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT  //不可见的
            } else {
                binding.ivChangeNewPassword1Visible.isSelected = true
                binding.etPhoneLoginPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD  //可见的
            }
            KeyboardUtils.hideKeyboard(mContext)
            // Changing inputType moves the cursor, so it is put back at the end of the text.
            binding.etPhoneLoginPassword.setSelection(binding.etPhoneLoginPassword.text.length) //重置光标
        }

        binding.tvForgetThePassword.clickDelay {
            ResetPasswordsActivity.start()
        }

        // One watcher per field; the phone field drives the check of the current login type.
        binding.etVerificationCodePhone.addTextChangedListener {
            // Only the phone field depends on the mode. The code field always runs verification(),
            // and the password field always runs updateSubmitState().
            if (loginType == 0) verification() else updateSubmitState()
        }

        binding.etVerificationCode.addTextChangedListener {
            verification()
        }

        binding.etPhoneLoginPassword.addTextChangedListener {
            updateSubmitState()
        }

        binding.etVerificationGetCode.clickDelay {
            val phone = binding.etVerificationCodePhone.text.toString()
            // The phone format is checked before the verification dialog opens. Only a result with
            // ret 0 sends the request, using that dialog's randstr and ticket.
            if (CheckUtil.isPhoneFormat(phone)) {
                DialogManage.verification(mContext) {
                    if (it.ret == 0) {
                        LoadingDialog.getInstance().show()
                        mViewModel.sendLoginReg(phone, it.randstr, it.ticket)
                    }
                }
            } else ToastUtils.showShortToast("手机号格式有误")
        }


        binding.btnVerificationCodeSubmit.clickDelay {
            // The agreement checkbox gates both this button and WeChat sign-in.
            if (!binding.cb.isChecked) {
                ToastUtils.showShortToast("请同意服务条款")
                KeyboardUtils.hideKeyboard(mContext)
                return@clickDelay
            }
            KeyboardUtils.hideKeyboard(mContext)
            val phone = binding.etVerificationCodePhone.text.toString()
            // In code mode the values are sent as typed, since verification() already gated the
            // button. In password mode verify() runs first, and the request carries the result of
            // Sha1Util.encryptToSHA instead of the typed text.
            if (loginType == 0) {
                val code = binding.etVerificationCode.text.toString()
                LoadingDialog.getInstance().show()
                mViewModel.codeLogin(phone, code)
            } else {
                val password = binding.etPhoneLoginPassword.text.toString()
                if (verify(phone, password)) {
                    LoadingDialog.getInstance().show()
                    mViewModel.login(phone, Sha1Util.encryptToSHA(password))
                }
            }
        }

        //密码登录验证码登录  切换
        binding.tvPhoneLogin.clickDelay {
            KeyboardUtils.hideKeyboard(mContext)
            // Flips between 0 and 1, then updateLoginType() redraws the fields.
            loginType = if (loginType == 0) {
                1
            } else {
                0
            }
            updateLoginType()
        }

        binding.tvEncounterAProblem.clickDelay {
            DialogManage.signInBuyDialog(
                mContext,
                "联系客服",
                "请前往微信联系客服为您解答",
                R.color.cl_blue4
            ) {
                WxCustomerService.wxCustomerService()
            }
        }

        binding.ivWechatLogin.clickDelay {
            if (!binding.cb.isChecked) {
                ToastUtils.showShortToast("请同意服务条款")
                KeyboardUtils.hideKeyboard(mContext)
                return@clickDelay
            }
            // Without the WeChat check passing, no authorization starts and only a toast appears.
            if (UMManage.isWeXin()) {
                UmLogin.loginWX(object : UmLogin.OnCompleteListener {
                    override fun onComplete(data: Map<String, String>) {
                        // Posting through a view runs the dialog and the request on the main
                        // thread, whichever thread onComplete arrives on.
                        binding.ivPhoneLoginBack.post {
                            LoadingDialog.getInstance().show(mContext)
                            mViewModel.wxLogin(data["code"] ?: throw IllegalStateException(""))
                        }
                    }
                })
            } else {
                ToastUtils.showShortToast("请安装微信后再试")
            }
        }

        binding.tvUserAgreement.clickDelay {
            WebHtmlActivity.start(Constant.userAgreement(), "用户协议")
        }
        binding.tvPrivacyPolicy.clickDelay {
            WebHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
        }
    }

    /**
     * 0 means code login and 1 means password login. Only the toggle below changes it.
     */
    var loginType = 0
    /**
     * Clears both fields, so text typed in one mode never carries over into the other, then swaps
     * which row and labels are visible.
     */
    fun updateLoginType() {
        binding.etVerificationCode.setText("")
        binding.etPhoneLoginPassword.setText("")
        if (loginType == 0) {
            binding.linearPass.visibility = View.GONE
            binding.tvForgetThePassword.visibility = View.GONE
            binding.linearCode.visibility = View.VISIBLE
            binding.tvPhoneLogin.text = "密码登录"
        } else {
            binding.linearCode.visibility = View.GONE
            binding.linearPass.visibility = View.VISIBLE
            binding.tvPhoneLogin.text = "验证码登录"
            binding.tvForgetThePassword.visibility = View.VISIBLE
        }
    }

    /**
     * In password mode any non-empty phone and password enable the button. Their format is checked
     * later by verify() on submit.
     */
    private fun updateSubmitState() {
        val phone = binding.etVerificationCodePhone.text.toString()
        val password = binding.etPhoneLoginPassword.text.toString()
        val enable = phone.isNotEmpty() && password.isNotEmpty()
        binding.btnVerificationCodeSubmit.isEnabled = enable
        binding.btnVerificationCodeSubmit.isSelected = enable
    }

    //验证码登录按钮可点击验证
    fun verification() {
        val phoneNumber = binding.etVerificationCodePhone.text.toString()
        val verifyCode = binding.etVerificationCode.text.toString()

        // For example, a valid phone with code "12" enables the button, while "1" keeps it
        // disabled because the length must be over 1.
        if (CheckUtil.isPhoneFormat(phoneNumber) && verifyCode.length > 1) {
            binding.btnVerificationCodeSubmit.isSelected = true
            binding.btnVerificationCodeSubmit.isEnabled = true
        } else {
            binding.btnVerificationCodeSubmit.isSelected = false
            binding.btnVerificationCodeSubmit.isEnabled = false
        }
    }

    /**
     * Stops at the first rule that fails, showing its toast, and checks the phone before the
     * password.
     */
    private fun verify(phone: String, password: String): Boolean {
        if (!CheckUtil.isPhoneFormat(phone)) {
            ToastUtils.showShortToast("手机号格式有误")
            return false
        } else if (!CheckUtil.isLetterDigit(password)) {
            ToastUtils.showShortToast("密码需要8-24位数字、大小写字母组合")
            return false
        }
        return true
    }

    /**
     * 验证码倒计时
     */
    private fun countDownTimer() {
        binding.etVerificationGetCode.isEnabled = false
        // Runs for 60,000 ms with a tick every 1,000 ms. Each tick shows whole seconds left, so
        // 59,500 ms shows "59s". The button stays disabled until onFinish restores the label.
        countDown = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.etVerificationGetCode.text = (millisUntilFinished / 1000).toString() + "s"
            }

            override fun onFinish() {
                binding.etVerificationGetCode.text = "获取验证码"
                binding.etVerificationGetCode.isEnabled = true
            }
        }
        countDown!!.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        LogUtils.e("结束页面")
        // Cancelling stops later ticks from writing to the binding after the screen is gone.
        countDown?.cancel()
    }
}
