/*
 * A centered XPopup dialog built from dialog_center_kefu_code. Once it is created, its save button
 * stores an image decoded from the icon_kefu mipmap resource and then closes the dialog, while its
 * close icon only dismisses it. Listeners passed to setOnConfirmListener are kept in fields.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterKefuCodeBinding
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.BitmapUtils
import com.lxj.xpopup.core.CenterPopupView

class KefuCodeDialog(context: Context) : CenterPopupView(context) {
    lateinit var codebitmap: Bitmap
    private lateinit var binding: DialogCenterKefuCodeBinding
    private var mContext: KefuCodeDialog? = null
    /**
     * Decoded once when the dialog is constructed; this resource image, not codebitmap, is what
     * the save button writes.
     */
    private val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.icon_kefu)
    lateinit var countDownTimer: CountDownTimer
    private var listener: (() -> Unit)? = null
    private var refreshListener: (() -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // The binding wraps contentView, which holds the layout named by getImplLayoutId, and
        // every click handler below is attached through it.
        binding = DialogCenterKefuCodeBinding.bind(contentView)
        binding.tvSave.clickDelay(action = {
            BitmapUtils.saveBitmapPhoto(bitmap)
            dismiss()
        })
        binding.imGb.clickDelay(action = {
            dismiss()
        })
    }

    fun setOnConfirmListener(listener: () -> Unit, refreshListener: () -> Unit) {
        this.listener = listener
        this.refreshListener = refreshListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_kefu_code
    }

}
