/*
 * Shows a centered XPopup dialog with an optional title and one confirm button that runs a
 * caller-supplied action and then dismisses the dialog.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.view.View
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterBindTuanTishiBinding
import com.valtebex.library_base.clickDelay
import com.lxj.xpopup.core.CenterPopupView

class BindTuanTiShiDialog(context: Context) : CenterPopupView(context) {

    private lateinit var binding: DialogCenterBindTuanTishiBinding

    private var title: String? = null

    var pe: String = ""

    var ce: String = ""

    private var listener: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterBindTuanTishiBinding.bind(contentView)

        // The title is read only here, so setData must run before the dialog is created. A null
        // title leaves the layout's own text showing, and an empty one hides the view.
        title?.apply {
            if (isEmpty()) {
                binding.tvCommonDialogTitle.visibility = View.GONE
            }
            binding.tvCommonDialogTitle.text = this
        }

        binding.tvconfirm.clickDelay {
            // Unlike a dismissWith callback, the listener runs before dismiss() starts, while the
            // dialog is still visible.
            listener?.invoke()
            dismiss()
        }
    }

    fun setData(title: String) {
        this.title = title
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_center_bind_tuan_tishi
}
