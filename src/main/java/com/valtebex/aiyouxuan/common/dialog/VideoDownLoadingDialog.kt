/*
 * Shows a centered popup with a progress bar for a video download. onCreate binds the layout and
 * resets the bar to a 0 to 100 range, starting empty, and setPro then moves it.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterVideoDowlowBinding
import com.lxj.xpopup.core.CenterPopupView

class VideoDownLoadingDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCenterVideoDowlowBinding

    private var listener: (() -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterVideoDowlowBinding.bind(contentView)
        initListener()
        binding.tvPro.max = 100
        binding.tvPro.progress = 0
    }

    /**
     * The value is read against the max of 100 set in onCreate. Calling this before the popup is
     * created throws, because binding is still uninitialized.
     */
    fun setPro(pro: Int) {
        binding.tvPro.progress = pro
    }

    fun setOnConfirmListener(listener: (() -> Unit)) {
        this.listener = listener

    }

    private fun initListener() {

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_video_dowlow
    }

}
