/*
 * A centered notice dialog whose title, content and confirm text come from setData. The values are
 * stored and applied only in onCreate, so setData must run before the popup is created, and any
 * value left unset keeps the layout's own text. Confirming runs the optional listener and then
 * closes the dialog.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.LogOutAccountSuccessDialogBinding
import com.valtebex.library_base.clickDelay
import com.lxj.xpopup.core.CenterPopupView

class LogOutAccountSuccessDialog(context: Context) : CenterPopupView(context) {
    private var listener: (() -> Unit)? = null
    private var title: String? = null
    private var content: String? = null
    private var confirm: String? = null

    private lateinit var binding: LogOutAccountSuccessDialogBinding

    override fun onCreate() {
        super.onCreate()
        binding = LogOutAccountSuccessDialogBinding.bind(contentView)

        title?.let { binding.tvCommonDialogTitle.text = it }
        content?.let { binding.tvCommonDialogContent.text = it }
        confirm?.let { binding.tvCommonDialogConfirm.text = it }
        // The listener, if one is set, runs before dismiss is called.
        binding.tvCommonDialogConfirm.clickDelay {
            listener?.invoke()
            dismiss()
        }
    }

    fun setData(title: String, content: String, confirm: String) {
        this.title = title
        this.content = content
        this.confirm = confirm

    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getImplLayoutId() = R.layout.log_out_account_success_dialog
}
