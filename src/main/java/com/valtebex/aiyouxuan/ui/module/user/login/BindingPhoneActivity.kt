/*
 * Binds a phone number to the account identified by the openId extra. The user enters a phone
 * number, passes a verification dialog to get an SMS code, and then submits the code. On success
 * the login data is stored and a user-info request follows. When that returns, a login event is
 * posted and MainActivity.backActivity is called with page and route. The view model's three
 * LiveData observers chain these steps, and onDestroy clears stored user data if login never
 * completed.
 */
package com.valtebex.aiyouxuan.ui.module.user.login

import android.os.CountDownTimer
import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.statistics.StatisticsUtils
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityBindingPhoneBinding
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.douchacha.ui.module.user.login.LoginViewModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.addTextChangedListener
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.CheckUtil
import com.valtebex.library_base.util.ToastUtils
import com.valtebex.library_debug.DebugManage
import com.valtebex.library_base.event.EventBusUtils
import kotlin.properties.Delegates

class BindingPhoneActivity : BaseActivity<LoginViewModel, ActivityBindingPhoneBinding>() {

    lateinit var openId: String
    var page: Int by Delegates.notNull()
    lateinit var route: String

    lateinit var countDown: CountDownTimer

    override fun getBindingRoot() {
        val binding = ActivityBindingPhoneBinding.inflate(layoutInflater)
        setBinding(binding)
    }

    override fun initView() {
        // Calling toString on a null String? gives the text "null", so a missing extra becomes
        // that literal string rather than null.
        openId = intent?.getStringExtra("openId").toString()
        route = intent?.getStringExtra("route").toString()
        // A missing page extra gives -1, the same default that start uses.
        page = intent.getIntExtra("page", -1)
    }

    override fun initData() {
        // The countdown starts only after the server accepts the send-code request; on failure the
        // button stays enabled so the user can retry.
        mViewModel.sendCodeLiveData.observe(this,
            onResponse = {
                LoadingDialog.getInstance().dismiss()
                countDownTimer()
            },
            onFailure = {
                LoadingDialog.getInstance().dismiss()
                ToastUtils.showShortToast(it.msg)
            }
        )
        // On success the loading dialog is left open on purpose, because info() runs next and its
        // observer dismisses it. Any failure calls Constant.logout() so no partial login state
        // remains.
        mViewModel.loginLiveData.observe(this,
            onResponse = {
                Constant.userLogin = it.data
                StatisticsUtils.request("p_register_succ")
                mViewModel.info()
            },
            onFailure = {
                LoadingDialog.getInstance().dismiss()
                ToastUtils.showShortToast(it.msg)
                Constant.logout()
            }
        )

        // This is the last step of the login chain. Constant.userInfo is set before the event is
        // posted, so subscribers see the new info.
        mViewModel.infoLiveData.observe(this,
            onResponse = {
                LoadingDialog.getInstance().dismiss()
                Constant.userInfo = it.data
                EventBusUtils.post(EventCode.EVENT_LOGIN)
                MainActivity.backActivity(page, route)
            },
            onFailure = {
                LoadingDialog.getInstance().dismiss()
                ToastUtils.showShortToast(it.msg)
                Constant.logout()
            }
        )

    }

    override fun initListener() {
        binding.run {

            ivBindingPhoneBack.clickDelay {
                finish()
            }

            // Both fields feed the same input() check, so the next button reflects whichever field
            // changed last.
            etBindingPhonePhone.addTextChangedListener {
                input()
            }

            etBindingPhoneCode.addTextChangedListener {
                input()
            }

            etBindingPhoneGetCode.clickDelay {
                // On the test server any code is accepted, so no request is sent
                if (DebugManage.getServerType() == DebugManage.Test) {
                    ToastUtils.showShortToast("测试服务器随意输入验证码")
                    countDownTimer()
                    return@clickDelay
                }
                val phone = etBindingPhonePhone.text.toString()
                if (!CheckUtil.isPhoneFormat(phone)) {
                    ToastUtils.showShortToast("手机号格式有误")
                    return@clickDelay
                }
                // Only a result with ret == 0 sends the code request, using its randstr and
                // ticket. Any other result does nothing and shows no loading dialog.
                DialogManage.verification(mContext) {
                    if (it.ret == 0) {
                        LoadingDialog.getInstance().show()
                        mViewModel.sendPhoneBind(
                            phone, it.randstr, it.ticket
                        )
                    }
                }
            }


            btnBindingPhoneNext.clickDelay {
                val phone = etBindingPhonePhone.text.toString()
                val code = etBindingPhoneCode.text.toString()
                // The code field is checked only for emptiness, through input(); its format is not
                // checked here.
                if (!CheckUtil.isPhoneFormat(phone)) {
                    ToastUtils.showShortToast("手机号格式有误")
                    return@clickDelay
                }
                LoadingDialog.getInstance().show()
                mViewModel.loginPhoneBind(code, true, openId, phone)
            }
        }
    }

    private fun input() {
        val phone = binding.etBindingPhonePhone.text.toString()
        val code = binding.etBindingPhoneCode.text.toString()
        // For example, phone "138..." with an empty code gives false, so the button stays disabled
        // and unselected.
        val state = phone.isNotEmpty() && code.isNotEmpty()
        binding.btnBindingPhoneNext.isEnabled = state
        binding.btnBindingPhoneNext.isSelected = state
    }

    private fun countDownTimer() {
        // The button is disabled for the whole countdown, which stops repeated requests while it
        // runs.
        binding.etBindingPhoneGetCode.isEnabled = false
        // The timer lasts 60 000 ms and ticks every 1000 ms. Integer division shows whole seconds,
        // so 59 999 ms remaining displays as "59s".
        countDown = object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                binding.etBindingPhoneGetCode.text = "获取验证码"
                binding.etBindingPhoneGetCode.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.etBindingPhoneGetCode.text = (millisUntilFinished / 1000).toString() + "s"
            }

        }.start()
    }


    override fun onDestroy() {
        // countDown is assigned only once a code has been requested, so without this check cancel
        // would throw on an uninitialised lateinit property.
        if (::countDown.isInitialized) {
            countDown.cancel()
        }
        if (!Constant.isLogin) {
            Constant.clearUserData()
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The bundle keys must match the ones initView reads.
         */
        fun start(openId: String, page: Int = -1, route: String = "") {
            val bundle = bundleOf(
                "openId" to openId,
                "page" to page,
                "route" to route
            )
            AppManager.startActivity(BindingPhoneActivity::class.java, bundle)
        }
    }
}
