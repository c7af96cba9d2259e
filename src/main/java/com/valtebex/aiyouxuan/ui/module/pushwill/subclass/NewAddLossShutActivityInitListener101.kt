/*
 * Removes the video at a position from both the activity's list and its adapter, then refreshes
 * the video count.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

class NewAddLossShutActivityInitListener101(private val activity: NewAddLossShutActivity):(Int) -> Unit{
    override fun invoke(position: Int) {
        try {
            activity.mVideoDataList.removeAt(position)
            activity.mVideoAdapter.removeAt(position)
            activity.mVideoAdapter.notifyItemRemoved(position)
            activity.updateVideoNum()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
