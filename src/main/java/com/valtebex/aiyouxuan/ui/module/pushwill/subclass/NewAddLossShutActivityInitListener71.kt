/*
 * For a picked list item, puts its nick_name into the activity's video search field and stores its
 * dy_uid in the activity's dyUid.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import com.valtebex.aiyouxuan.model.PushWillMoringTitokListModel

class NewAddLossShutActivityInitListener71(private val activity: NewAddLossShutActivity) : (PushWillMoringTitokListModel) -> Unit{
    override fun invoke(it: PushWillMoringTitokListModel) {
        activity.binding.etSearchVideo.setText(it.nick_name)
        activity.dyUid = it.dy_uid
    }
}
