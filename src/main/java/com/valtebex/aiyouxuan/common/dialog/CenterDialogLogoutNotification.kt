/*
 * Shows a centered confirmation popup whose title and confirm label come from the caller, with a
 * cancel button that can be hidden. Callers must assign title and confimString before the popup is
 * created, because onCreate reads them. The stored callbacks are run by the button handlers wired
 * in initListener, and each handler then dismisses. A long press on an image saves a bitmap that
 * is decoded when the object is constructed.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterLogoutNotificationBinding
import com.valtebex.library_base.util.BitmapUtils
import com.valtebex.library_base.clickDelay
import com.lxj.xpopup.core.CenterPopupView

/**
 * 注销提示弹框
 */
class CenterDialogLogoutNotification(context: Context) : CenterPopupView(context) {
    /**
     * Decoded at construction, before any view exists, and kept for the long-press save.
     */
    private val bitmap: Bitmap =
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_user_customer_wx)
    private lateinit var binding: DialogCenterLogoutNotificationBinding
    private var listener: (() -> Unit)? = null
    private var notificationlistener: (() -> Unit)? = null

    //标题
    lateinit var title: String

    //确定按钮
    lateinit var confimString:String

    //为true时隐藏取消按钮
    var visis = false

    override fun onCreate() {
        super.onCreate()
        // The binding must be set first, since initListener and the text assignments below use it.
        binding = DialogCenterLogoutNotificationBinding.bind(contentView)
        initListener()
        // Throws if title or confimString was not assigned before showing, because both are
        // lateinit.
        binding.tvTitele.text = title
        binding.btnDialogLogoutNotificationConfirm.text = confimString
        if (!visis) {
            binding.btnDialogLogoutNotificationCancel.visibility = View.VISIBLE
        } else {
            binding.btnDialogLogoutNotificationCancel.visibility = View.GONE
        }
    }

    private fun initListener() {
        // The close icon dismisses without running either callback.
        binding.ivLogoutNotificationClose.clickDelay {
            dismiss()
        }
        binding.btnDialogLogoutNotificationCancel.clickDelay {
            // The callback runs before dismiss; when no callback was set, the popup only
            // dismisses.
            notificationlistener?.invoke()
            dismiss()
        }
        binding.btnDialogLogoutNotificationConfirm.clickDelay {
            listener?.invoke()
            dismiss()
        }
        // A long press saves the stored bitmap and then closes the dialog.
        binding.ivDialogDouchacha.setOnLongClickListener {
            BitmapUtils.saveBitmapPhoto(bitmap)
            dismiss()
            return@setOnLongClickListener false
        }
    }

    fun setOnConfirmListener(listener: (() -> Unit)) {
        this.listener = listener
    }

    fun setOnNotificationlistenerListener(listener: (() -> Unit)) {
        this.notificationlistener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_logout_notification
    }
}
