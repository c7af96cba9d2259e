/*
 * Centered popup that shows a title, a content message and cancel and confirm buttons. The text is
 * kept in fields by setData and copied onto the bound views in onCreate, or copied right away if
 * the binding already exists. Confirm runs the optional listener and then closes the popup, while
 * cancel and imGb only close it. Set the data before the popup is created so that onCreate can
 * apply it; the listener can be set at any time before a click.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterCommonBinding
import com.valtebex.library_base.clickDelay
import com.lxj.xpopup.core.CenterPopupView

/**
 * 通用弹窗
 */
class CommonDialog(context: Context) : CenterPopupView(context) {

    private var mContext: CommonDialog? = null
    /**
     * Stays null until onCreate binds contentView, and setData checks it to decide whether to
     * update the views now or only store the values.
     */
    private var binding: DialogCenterCommonBinding? = null
    private var title : String? = null
    private var content : String? = null
    private var cancel : String? = null
    private var confirm : String? = null
    /**
     * Zero means no color was given, so the confirm button keeps the color from its layout.
     */
    private var confirmColor : Int = 0
    private var listener: (() -> Unit)? = null
    var pe = ""
    var ce = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_common
    }

    override fun onCreate() {
        super.onCreate()

        binding = DialogCenterCommonBinding.bind(contentView)
        // A local copy lets the nullable mutable property be smart-cast for the block below.
        val binding = binding
        if (binding != null) {
            // A null title leaves the layout text in place, and an empty one hides the title view;
            // the text is set in both cases.
            title?.let {
                if (it.isEmpty()) {
                    binding.tvCommonDialogTitle.visibility = GONE
                }
                binding.tvCommonDialogTitle.text = it
            }
            content?.let {
                if (it.isEmpty()) {
                    binding.tvCommonDialogContent.visibility = GONE
                }
                binding.tvCommonDialogContent.text = it
            }
            cancel?.let {
                binding.tvCommonDialogCancel.text = it
            }
            confirm?.let {
                binding.tvCommonDialogConfirm.text = it
            }
            if (confirmColor != 0) {
                binding.tvCommonDialogConfirm.setTextColor(confirmColor)
            }
            // The listener is read when the click happens, so it can still be set after creation;
            // with no listener, confirm only closes the popup.
            binding.tvCommonDialogConfirm.clickDelay {
                listener?.invoke()
                dismiss()
            }
            binding.tvCommonDialogCancel.clickDelay {
                dismiss()
            }
            binding.imGb.clickDelay {
                dismiss()
            }
        }
    }

    fun setData(title: String, content: String, cancel: String, confirm: String) {
        this.title = title
        this.content = content
        this.cancel = cancel
        this.confirm = confirm
        // After onCreate the views are updated at once; before it, the stored fields are applied
        // when onCreate runs.
        val binding = binding
        if (binding != null) {
            binding.tvCommonDialogTitle.text = title
            if (content.isEmpty()) {
                binding.tvCommonDialogContent.visibility = GONE
            }
            binding.tvCommonDialogContent.text = content
            binding.tvCommonDialogCancel.text = cancel
            binding.tvCommonDialogConfirm.text = confirm
            if (confirmColor != 0) {
                binding.tvCommonDialogConfirm.setTextColor(confirmColor)
            }
        }
    }

    /**
     * Only stores the values, including the confirm color, so they show only if this is called
     * before the popup is created.
     */
    fun setData(title: String, content: String, cancel: String, confirm: String, confirmColor: Int) {
        this.title = title
        this.content = content
        this.cancel = cancel
        this.confirm = confirm
        this.confirmColor = confirmColor
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }
}
