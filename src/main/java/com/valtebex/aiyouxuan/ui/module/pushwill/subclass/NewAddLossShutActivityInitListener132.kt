/*
 * Turns an image model into the text form of its id, returned as a CharSequence.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import com.valtebex.aiyouxuan.model.PushWillSelectImageListModel

object NewAddLossShutActivityInitListener132 : (PushWillSelectImageListModel) -> CharSequence{
    override fun invoke(it: PushWillSelectImageListModel): CharSequence {
        return it.id.toString()
    }
}
