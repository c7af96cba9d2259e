/*
 * Shows a centered popup with two mutually exclusive choices, keeps the chosen one as a number in
 * type, and reports it through the confirm listener. Tapping either option selects that option's
 * views, clears the other option's views and enables the confirm button. After a pick, type is 1
 * for the leader option and 2 for the me option.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogUseTypeLayoutBinding
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * 使用类型弹窗
 */
class SelectUseTypeDialog(context:Context):CenterPopupView(context) {
    private lateinit var binding: DialogUseTypeLayoutBinding
    /**
     * Stays null until setOnConfirmListener runs; a confirm tap without a listener does nothing.
     */
    private var listener:((Int)->Unit)? = null

    /**选择谁的*/
    var type=0
    var linkOrCode = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_use_type_layout
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogUseTypeLayoutBinding.bind(contentView)
        binding.frLeader.clickDelay {
            binding.apply {
                reLeader.isSelected = true
                tvLeader.isSelected = true
                reMe.isSelected = false
                tvMe.isSelected = false
                // Both option handlers set confirm the same way, so the first pick makes it
                // tappable and later picks leave it tappable.
                tvconfirm.isSelected = true
                tvconfirm.isEnabled = true
            }
            type = 1
        }

        binding.frMe.clickDelay {
            binding.apply {
                reLeader.isSelected = false
                tvLeader.isSelected = false
                reMe.isSelected = true
                tvMe.isSelected = true
                tvconfirm.isSelected = true
                tvconfirm.isEnabled = true
            }
            type = 2
        }

        // Hands over whatever type holds at tap time; it stays 0 if no option was picked.
        binding.tvconfirm.clickDelay {
            listener?.invoke(type)
        }
    }
    fun setOnConfirmListener(listener: (Int) -> Unit){
        this.listener = listener
    }

    /**
     * Lets the popup be as wide as the full screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }
}
