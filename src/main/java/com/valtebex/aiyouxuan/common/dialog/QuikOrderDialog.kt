/*
 * Centered popup that warns about a daily limit before a quick order and offers confirm and
 * cancel. Its message is a styled spannable line. Confirm runs the callback from
 * setOnConfirmListener and then dismisses; cancel only dismisses. The callback is read at tap
 * time, so it can be set any time before the user taps.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterQuikOrderBinding
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.TypefaceUtils
import com.lxj.xpopup.core.CenterPopupView

class QuikOrderDialog(context: Context) : CenterPopupView(context) {

    private var listener: (() -> Unit)? = null
    private var binding: DialogCenterQuikOrderBinding? = null
    var pe = ""
    var ce = ""
    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterQuikOrderBinding.bind(contentView)
        // The message is built piece by piece, with a color for each appended piece, so the count
        // in the middle shows in red between black text; the bold typeface from the application
        // instance is applied as well.
        binding?.tvTitle?.text = SpannableStringUtils.getBuilder()
            .appendStr("预计每个抖音号每天仅能关停")
            .setForegroundColor(context.getColor(R.color.black_000000))
            .appendStr("10")
            .setForegroundColor(context.getColor(R.color.cl_red1))
            .appendStr("次")
            .setForegroundColor(context.getColor(R.color.black_000000))
            .setTextTypeFace(TypefaceUtils.customTypefaceSpan(AppApplication.instance.latoBold))
            .create()

        binding?.tvconfirm?.clickDelay {
            // The callback runs before dismiss begins, so it fires at once and not after the close
            // animation, unlike the logout dialog.
            listener?.invoke()
            dismiss()
        }
        binding?.tvcancel?.clickDelay {
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_quik_order
    }
}
