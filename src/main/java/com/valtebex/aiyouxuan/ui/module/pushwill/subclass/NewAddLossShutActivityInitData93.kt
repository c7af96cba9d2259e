package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import com.valtebex.aiyouxuan.model.PushWillSelectImageListModel
import com.valtebex.library_base.util.ToastUtils

/**
 * Adds a picked item to the list chosen by activity.selectType: 2 for the TikTok list, 3 for the
 * video list. Any other type ignores the pick.
 */
class NewAddLossShutActivityInitData93(private val activity: NewAddLossShutActivity):(PushWillSelectImageListModel) -> Unit{
    override fun invoke(item: PushWillSelectImageListModel) {
        when(activity.selectType){
            // 2: selection goes into the TikTok list
            2->{
                if (activity.mTitokDataList.size <= 0) {
                    activity.mTitokDataList.add(item)
                    activity.mTitokAdapter.setList(activity.mTitokDataList)
                    activity.mTitokAdapter.notifyDataSetChanged()
                } else {
                    // Duplicates are matched by id alone. The return leaves the whole handler, so
                    // the list and adapter stay unchanged.
                    for (itemModel in activity.mTitokDataList) {
                        if (itemModel.id == item.id) {
                            ToastUtils.showShortToast("此视频已选定")
                            return
                        }
                    }
                    activity.mTitokDataList.add(item)
                    activity.mTitokAdapter.setList(activity.mTitokDataList)
                    activity.mTitokAdapter.notifyDataSetChanged()
                }
            }
            // 3: selection goes into the video list
            3->{
                if (activity.mVideoDataList.size <= 0) {
                    activity.mVideoDataList.add(item)
                    activity.mVideoAdapter.setList(activity.mVideoDataList)
                    activity.mVideoAdapter.notifyDataSetChanged()
                } else {
                    // An exception while adding or counting is printed and swallowed, so the pick
                    // is not retried.
                    try {
                        for (itemModel in activity.mVideoDataList) {
                            if (itemModel.id == item.id) {
                                ToastUtils.showShortToast("此视频已选定")
                                return
                            }
                        }
                        activity.mVideoDataList.add(item)
                        activity.mVideoAdapter.setList(activity.mVideoDataList)
                        activity.mVideoAdapter.notifyDataSetChanged()
                        // Keeps the shown video count in step with mVideoDataList.
                        activity.updateVideoNum()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else ->{}
        }

    }
}
