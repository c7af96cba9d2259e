/*
 * Centered delete prompt with fixed layout text: tapping confirm invokes the stored callback and
 * dismisses the popup, and tapping cancel only dismisses it.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterDeleTiktokBinding
import com.valtebex.library_base.clickDelay
import com.lxj.xpopup.core.CenterPopupView

/**
 * 删除弹窗
 */
class DeleTiktokDialog(context: Context) : CenterPopupView(context) {

    /**
     * Set only once onCreate runs, so it is not usable before the popup is built.
     */
    private lateinit var binding : DialogCenterDeleTiktokBinding
    private var listener: (() -> Unit)? = null
    var pe = ""
    var ce = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_dele_tiktok
    }

    override fun onCreate() {
        super.onCreate()

        binding = DialogCenterDeleTiktokBinding.bind(contentView)
        // The callback runs before dismiss, and a missing callback is skipped through the safe
        // call.
        binding.tvconfirm.clickDelay {
            listener?.invoke()
            dismiss()
        }
        binding.tvcancel.clickDelay {
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
