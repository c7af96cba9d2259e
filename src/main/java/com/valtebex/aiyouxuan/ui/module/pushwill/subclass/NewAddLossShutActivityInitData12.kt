package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import com.valtebex.aiyouxuan.model.PushWillSelectImageListModel
import com.valtebex.library_base.base.BaseResult

/**
 * Accepts a result carrying a list of image models and has an empty body, so the result is
 * dropped.
 */
object NewAddLossShutActivityInitData12:  (BaseResult<ArrayList<PushWillSelectImageListModel>>) -> Unit{
    override fun invoke(it: BaseResult<ArrayList<PushWillSelectImageListModel>>) {

    }
}
