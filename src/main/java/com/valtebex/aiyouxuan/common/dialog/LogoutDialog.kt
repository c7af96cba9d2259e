/*
 * Centered popup that asks the user to confirm logging out. The confirm button hides the popup and
 * then runs the callback passed to setOnConfirmListener, while cancel only hides it.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterLogoutBinding
import com.valtebex.library_base.clickDelay
import com.lxj.xpopup.core.CenterPopupView

class LogoutDialog(context: Context) : CenterPopupView(context) {

    private var binding: DialogCenterLogoutBinding? = null

    private var listener: (() -> Unit)? = null


    override fun onCreate() {
        super.onCreate()
        // The binding is set here rather than at construction, so initListener must run after it
        // and not before.
        binding = DialogCenterLogoutBinding.bind(contentView)
        initListener()
    }

    private fun initListener() {
        binding?.apply {
            tvLogoutConfirm.clickDelay {
                // dismissWith delays the callback until the popup has fully closed; if no listener
                // was set, confirm just closes the popup.
                dismissWith {
                    listener?.invoke()
                }
            }

            tvLogoutCancel.clickDelay {
                dismiss()
            }
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_logout
    }


}
