/*
 * Opens VideoPlayActivity for the row's videoUrl, or shows a short toast when that URL is null or
 * empty.
 */
package com.valtebex.aiyouxuan.ui.module.user

import android.view.View

import com.valtebex.aiyouxuan.model.HistoryVideoAndCnameBean
import com.valtebex.aiyouxuan.widget.VideoPlayActivity
import com.valtebex.library_base.util.ToastUtils

/**
 * 在线的播放视频
 */


class OnlineSalesPlayClick(private val item: HistoryVideoAndCnameBean.HotLiveBusines) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // Returning early keeps a blank URL from reaching the player.
        if (item.videoUrl.isNullOrEmpty()) {
            ToastUtils.showShortToast("视频地址为空")
            return
        }
        VideoPlayActivity.start(item.videoUrl)

    }
}
