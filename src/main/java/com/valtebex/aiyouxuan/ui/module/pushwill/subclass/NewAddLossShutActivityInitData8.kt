/*
 * Dismisses the shared loading dialog first, then shows the result's msg as a short toast; the
 * Boolean payload is never read.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.util.ToastUtils

object NewAddLossShutActivityInitData8 : (BaseResult<Boolean>) -> Unit {
    override fun invoke(it: BaseResult<Boolean>) {
        LoadingDialog.getInstance().dismiss()
        val str = it.msg
        ToastUtils.showShortToast(str)
    }
}
