/*
 * A centered account-cancellation dialog that prefills the phone field from Constant.userInfo. On
 * confirm it checks for a six-character verification code and a non-empty reason, then hands
 * phone, code and reason to the setOnConfirmListener callback. The get-code button passes its own
 * TextView to the setCodeListener callback, and onCreate publishes the dialog through the
 * companion instance so other code can reach it.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.widget.TextView
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.databinding.DialogLogoutAccountBinding
import com.valtebex.aiyouxuan.widget.LimitInputTextWatcher
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class LogOutAccountDialog(context: Context) : CenterPopupView(context) {
    private var listener: ((String, String, String) -> Unit)? = null
    private var codelistener: ((TextView) -> Unit)? = null
    var selectCalendarTime: String? = null
    var pe: String = ""
    var ce: String = ""

    companion object {
        /**
         * Set in onCreate to the most recently created dialog; reading it before any dialog has
         * been created throws, because it is lateinit.
         */
        lateinit var instance: LogOutAccountDialog

        /**
         * The JVM name avoids a clash with the getInstance() getter generated for the instance
         * property.
         */
        @JvmName("obtain")
        fun getInstance(): LogOutAccountDialog = instance
    }

    private lateinit var binding: DialogLogoutAccountBinding
    override fun onCreate() {
        super.onCreate()
        instance = this
        binding = DialogLogoutAccountBinding.bind(contentView)
        binding.etPhone.setText(AppUtils.getPhone(Constant.userInfo?.phone))
        binding.tvDialogConfirm.clickDelay(action = {
            val phoneNum = binding.etPhone.text.toString().trim()
            val reason = binding.edReason.text.toString().trim()
            val code = binding.etVerificationCode.text.toString().trim()

            if (code.isEmpty() || code.length != 6) {
                ToastUtils.showShortToast("请输入正确的验证码")
            } else if (reason.isEmpty()) {
                ToastUtils.showShortToast("请您填写注销原因")
            } else if (code.length == 6 && reason.isNotEmpty() && listener != null) {
                listener?.invoke(phoneNum, code, reason)
            }
        })

        binding.edReason.addTextChangedListener(
            LimitInputTextWatcher(
                binding.edReason, "[^0-9\u4e00-\u9fa5().．,，.。:;=+-?？!！~<>{}&%\$@#]"
            )
        )

        // The button view itself is handed over so the caller can change it.
        binding.etVerificationGetCode.clickDelay(action = {
            codelistener?.invoke(binding.etVerificationGetCode)
        })

        binding.ivSubAccountDialogClose.clickDelay(action = {
            dismiss()
        })

        binding.tvDialogCancel.clickDelay(action = {
            dismiss()
        })
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun dialogdimiss() {
        dismiss()
    }

    fun setOnConfirmListener(listener: (String, String, String) -> Unit) {
        this.listener = listener
    }

    fun setCodeListener(Codelistener: (TextView) -> Unit) {
        this.codelistener = Codelistener
    }


    override fun getImplLayoutId() = R.layout.dialog_logout_account
}
