/*
 * Dismisses the shared loading dialog when a list result arrives; the result's contents are never
 * read, so the dismissal happens whatever it holds.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.model.PushWillMoringTitokListModel
import com.valtebex.library_base.base.BaseResult

object NewAddLossShutActivityInitData2 : (BaseResult<List<PushWillMoringTitokListModel>>) -> Unit{
    override fun invoke(it: BaseResult<List<PushWillMoringTitokListModel>>) {
        LoadingDialog.getInstance().dismiss()
    }
}
