/*
 * Shows a bottom sheet listing server choices. Tapping a row saves that row's position as the
 * base-URL choice through Constant and then calls the confirm listener. The binding is created in
 * addInnerContent, and onCreate depends on it already being set.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.view.LayoutInflater
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.databinding.DialogServiceSwitchBinding
import com.lxj.xpopup.core.BottomPopupView

class ServiceSwitchDialog(
    context: Context
) :
    BottomPopupView(context) {
    private lateinit var binding: DialogServiceSwitchBinding
    private var listener:(()->Unit)? = null
    private lateinit var rule:String
    override fun getImplLayoutId() = R.layout.dialog_service_switch

    override fun addInnerContent() {
        // Inflates without attaching and then adds the view by hand, so the returned view is the
        // layout root that the binding needs.
        val view = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(view)
        binding = DialogServiceSwitchBinding.bind(view)
    }

    override fun onCreate() {
        super.onCreate()
        binding.lvService.setOnItemClickListener { parent, view, position, id ->
            //保存服务端地址
            Constant.saveBaseUrl(position,context)
            // This handler does not dismiss the popup after saving.
            if(listener!=null)listener!!.invoke()
        }



    }

    fun setData(rule:String){
        this.rule=rule
    }

    fun setOnConfirmListener(listener: ()->Unit){
        this.listener=listener
    }

}
