/*
 * Toggles one row's download selection for MaterialVideoDownloadDeilsActivity, keeping the
 * activity's selectVideoList, the item's isSelect flag, the select-all checkbox and the bottom bar
 * in step. Selecting builds a ToBeVideoDolwndModel from the row, and deselecting drops every list
 * entry whose id equals the row's videoId.
 */
package com.valtebex.aiyouxuan.ui.module.user

import android.view.View
import android.widget.ImageView

import com.valtebex.aiyouxuan.common.utils.BytesByMB
import com.valtebex.aiyouxuan.model.HistoryVideoAndCnameBean
import com.valtebex.aiyouxuan.model.ToBeVideoDolwndModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 下载里选中
 */

class HistoryUnderDownloadCheckClick(
    private val item: HistoryVideoAndCnameBean.HotLiveBusines, private val activity: MaterialVideoDownloadDeilsActivity, private val ivVideoCheck: ImageView, private val holder: BaseViewHolder
) :
    (View) -> Unit {


    override fun invoke(it: View) {
        if (item.isSelect) {
            // Matches are collected first and removed in one call afterwards, so the list is not
            // changed while the loop walks it.
            val toRemove: ArrayList<ToBeVideoDolwndModel> = ArrayList()
            for (model in activity.selectVideoList) {
                if (model.id == item.videoId) {
                    toRemove.add(model)
                }
            }
            activity.selectVideoList.removeAll(toRemove)
            item.isSelect = false
        } else {
            activity.selectVideoList.add(
                ToBeVideoDolwndModel(
                    activity.goodsId,
                    item.videoId,
                    item.videoIamge,
                    item.videoUrl,
                    BytesByMB.bytes2kb(item.videoSize.toLong()), //返回k的大小
                    item.fileSize.toString(),
                    item.videoCname,
                    item.videoDuration
                )
            )
            item.isSelect = true
        }
        // Select-all is checked only when the selected count equals historyUnderDownloadAdapter's
        // row count: with 5 rows, 5 selected checks it and 4 clears it.
        if (activity.selectVideoList.size == activity.historyUnderDownloadAdapter.data.size) {
            activity.binding.ivSelectAllCb.isSelected = true
        } else {
            activity.binding.ivSelectAllCb.isSelected = false
        }
        activity.updateTvBottomState()
        ivVideoCheck.isSelected = item.isSelect
        // Redraws the row at its current layout position so it shows the new state.
        activity.historyUnderDownloadAdapter.notifyItemChanged(holder.layoutPosition)
    }
}
