/*
 * Shows a centered popup that displays one fixed drawable in a subsampling image view with zoom,
 * pan and quick scale turned off, so the image stays still. onCreate binds the content view
 * inflated from getImplLayoutId, then hands the ivSucai view to loadLargeImage.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterSqDyhBinding
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lxj.xpopup.core.CenterPopupView

/**
 * 使用流程说明
 */
class UseProcessDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCenterSqDyhBinding
    var pe: String = ""
    var ce: String = ""

    private var title: String? = null

    private var listener: (() -> Unit)? = null
    override fun onCreate() {
        super.onCreate()
        // The binding is lateinit and only set here, so any access before the popup is created
        // throws.
        binding = DialogCenterSqDyhBinding.bind(contentView)
        loadLargeImage(context, R.drawable.icon_use_pro, binding.ivSucai)
    }


    fun loadLargeImage(context: Context, res: Any, imageView: SubsamplingScaleImageView) {
        // 设置是否开启快速缩放手势
        imageView.setQuickScaleEnabled(false)
        // 设置最大缩放倍数
        imageView.setMaxScale(95F)
        //设置是否可缩放
        imageView.setZoomEnabled(false)
        // 设置是否可平移
        imageView.setPanEnabled(false)
        imageView.setMinimumScaleType(4)
        // res is cast to Int, so passing anything other than a resource id throws
        // ClassCastException before an image is set.
        imageView.setImage(ImageSource.resource(res as Int))

    }

    /**
     * Keeps only the latest callback and replaces any earlier one.
     */
    fun setOnConfirmListener(listener: (() -> Unit)) {
        this.listener = listener
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_sq_dyh
    }

}
