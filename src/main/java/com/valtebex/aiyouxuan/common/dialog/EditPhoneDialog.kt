/*
 * Centered popup that inflates the activity_edit_phone layout, binds it when created and closes
 * when refinish is tapped. The public linkOrCode and type fields and a (String, Int) listener are
 * held on the instance.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.ActivityEditPhoneBinding
import com.valtebex.library_base.clickDelay
import com.lxj.xpopup.core.CenterPopupView

class EditPhoneDialog(context: Context) : CenterPopupView(context) {

    var linkOrCode : String = ""
    var type : Int = 1
    private var listener: ((String, Int) -> Unit)? = null
    /**
     * Bound in onCreate, so it must not be read earlier.
     */
    private lateinit var binding : ActivityEditPhoneBinding

    /**
     * XPopup inflates this layout as the contentView that onCreate binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.activity_edit_phone
    }

    override fun onCreate() {
        super.onCreate()


        binding = ActivityEditPhoneBinding.bind(contentView)
        // Tapping refinish only dismisses the popup.
        binding.refinish.clickDelay {
            dismiss()
        }
    }

    override fun getMaxHeight(): Int {
        return (context.resources.displayMetrics.heightPixels * 0)
    }

    fun setOnConfirmListener(listener: (String, Int) -> Unit) {
        this.listener = listener
    }
}
