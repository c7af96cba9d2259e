/*
 * Shows a centered popup with a tall static image and a tap area that opens a page. onCreate loads
 * the drawable into a tile-loading image view with zoom and pan turned off and clips it to rounded
 * corners. It also wires the tap area to open Constant.startUrl() in CommonHtmlActivity and then
 * close the popup.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.databinding.DialogCenterSqDyhBinding
import com.valtebex.aiyouxuan.ui.h5.CommonHtmlActivity
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.CornerUtil
import com.valtebex.library_base.util.DensityUtils
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lxj.xpopup.core.CenterPopupView

class ShouQuanLiuchengDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCenterSqDyhBinding
    private var listener: (() -> Unit)? = null
    private var title: String? = null
    var pe: String = ""
    var ce: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_sq_dyh
    }


    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterSqDyhBinding.bind(contentView)
        loadLargeImage(context,R.drawable.icon_shouquann_liucheng, binding.ivSucai)
        binding.reStartUrl.clickDelay {
            CommonHtmlActivity.start(Constant.startUrl(), "")
            // Closes the popup right after starting the page, so returning from the page does not
            // show it again.
            dismiss()
        }
        CornerUtil.clipViewCornerByDp(binding.ivSucai,DensityUtils.dp2px(16F))
    }

    /**
     * res is cast to Int, so passing anything other than a resource id throws ClassCastException.
     */
    fun loadLargeImage(context:Context,res:Any,imageView: SubsamplingScaleImageView) {
        imageView.apply {
            this.isQuickScaleEnabled=false
            this.maxScale=95F
            // With zoom, quick scale and pan all off, the user cannot move or resize the image.
            this.isZoomEnabled=false
            this.isPanEnabled=false
            // Keeps the image's top-left corner in view when it is scaled to fit.
            this.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START)
            this.setImage(ImageSource.resource(res as Int))
        }

    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.listener = listener
    }

}
