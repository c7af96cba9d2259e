/*
 * Handles a result carrying a list of image models by showing only its msg as a short toast; the
 * list itself is never read.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import com.valtebex.aiyouxuan.model.PushWillSelectImageListModel
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.util.ToastUtils

object NewAddLossShutActivityInitData10: (BaseResult<ArrayList<PushWillSelectImageListModel>>) -> Unit{
    override fun invoke(it: BaseResult<ArrayList<PushWillSelectImageListModel>>) {
        ToastUtils.showShortToast(it.msg)
    }
}
