/*
 * Shows a fixed status-updated toast only when the result's msg equals "success" exactly; any
 * other msg shows nothing.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.util.ToastUtils

object NewAddLossShutActivityInitData13: (BaseResult<Any>) -> Unit {
    override fun invoke(it: BaseResult<Any>) {
        if (it.msg == "success"){
            ToastUtils.showShortToast("状态已更新")
        }
    }
}
