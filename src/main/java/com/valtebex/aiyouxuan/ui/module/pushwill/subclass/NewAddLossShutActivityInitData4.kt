/*
 * Shows the result's msg as a short toast, whatever payload the result carries.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.util.ToastUtils

object NewAddLossShutActivityInitData4: (BaseResult<Any>) -> Unit  {
    override fun invoke(it: BaseResult<Any>) {
        ToastUtils.showShortToast(it.msg)
    }
}
