/*
 * Toggles a video's selection in the activity's selectVideoList, like the download-list handler,
 * but counts against historyAdapter and refreshes that adapter's row. The item's isSelect flag,
 * the select-all box, the bottom bar and the row's check icon are updated after each click.
 */
package com.valtebex.aiyouxuan.ui.module.user

import android.view.View
import android.widget.ImageView

import com.valtebex.aiyouxuan.common.utils.BytesByMB
import com.valtebex.aiyouxuan.model.HistoryVideoAndCnameBean
import com.valtebex.aiyouxuan.model.ToBeVideoDolwndModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 选中/取消选中视频
 */
class OnlineSalesCheckClick(
    private val item: HistoryVideoAndCnameBean.HotLiveBusines, private val activity: MaterialVideoDownloadDeilsActivity, private val ivVideoCheck: ImageView, private val holder: BaseViewHolder
) :
    (View) -> Unit {

    override fun invoke(it: View) {
        if (item.isSelect) {
            // Entries are gathered before removal, so removing every entry whose id matches
            // videoId never happens inside the loop.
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
        // With 8 rows in historyAdapter, select-all lights only once 8 entries are selected.
        if (activity.selectVideoList.size == activity.historyAdapter.data.size) {
            activity.binding.ivSelectAllCb.isSelected = true
        } else {
            activity.binding.ivSelectAllCb.isSelected = false
        }

        activity.updateTvBottomState()
        ivVideoCheck.isSelected = item.isSelect
        activity.historyAdapter.notifyItemChanged(holder.layoutPosition)


    }
}
