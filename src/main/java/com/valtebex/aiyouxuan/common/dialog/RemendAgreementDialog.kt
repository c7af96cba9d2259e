/*
 * Centered popup asking the user to accept the user agreement and privacy policy. Both document
 * titles appear in the message as tappable spans that open WebHtmlActivity with the matching URL
 * and title. Confirm and cancel each close the popup first and call their own callback only after
 * it has closed. Both callbacks are supplied together through setOnListener and stay null until
 * then.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.databinding.DialogRemendRetentionBinding
import com.valtebex.aiyouxuan.ui.h5.WebHtmlActivity
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.SpannableStringUtils
import com.lxj.xpopup.core.CenterPopupView

class RemendAgreementDialog(context: Context) : CenterPopupView(context) {

    private var binding: DialogRemendRetentionBinding? = null

    private var cancelListener: (() -> Unit)? = null
    private var confirmListener: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogRemendRetentionBinding.bind(contentView)
        binding?.apply {
            tvDialogAgreementContent.text = SpannableStringUtils.getBuilder()
                .appendStr("您同意并接受抖查查")
                .appendStr("《用户协议》")
                .setForegroundColor(context.getColor(R.color.cl_blue4))
                .setClickSpan {
                    // Tapping a link opens the page without dismissing the popup, so the user
                    // returns to the same prompt.
                    WebHtmlActivity.start(Constant.userAgreement(), "用户协议")
                }
                .appendStr("与")
                .appendStr("《隐私政策》")
                .setClickSpan {
                    WebHtmlActivity.start(Constant.secretAgreement(), "隐私政策")
                }
                .setForegroundColor(context.getColor(R.color.cl_blue4))
                .appendStr("后,可正常使用登录、查看数据等服务")
                .create()
            // Without LinkMovementMethod the TextView would not deliver touches to the click
            // spans, and the two links would not respond.
            tvDialogAgreementContent.movementMethod = LinkMovementMethod.getInstance()
            tvDialogAgreementConfirm.clickDelay {
                dismissWith {
                    confirmListener?.invoke()
                }
            }

            tvDialogAgreementCancel.clickDelay {
                dismissWith {
                    cancelListener?.invoke()
                }
            }

        }
    }

    /**
     * Both callbacks are replaced at once. If this is never called, both buttons only close the
     * popup.
     */
    fun setOnListener(confirmListener: () -> Unit, cancelListener: () -> Unit) {
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_remend_retention
    }
}
