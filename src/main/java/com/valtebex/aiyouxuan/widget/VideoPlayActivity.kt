/*
 * Plays one video URL in the Jzvd player. start launches the activity with the address under the
 * "url" extra. initView reads the address back, wires the back button, hides the player's
 * fullscreen button and begins playback. All Jzvd players are released on pause and on destroy.
 */
package com.valtebex.aiyouxuan.widget

import android.view.View
import androidx.core.os.bundleOf

import cn.jzvd.Jzvd

import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.databinding.ActivityVideoPlayBinding
import com.valtebex.aiyouxuan.ui.main.MainViewModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.clickDelay

class VideoPlayActivity : BaseActivity<MainViewModel, ActivityVideoPlayBinding>() {
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    lateinit var url: String

    override fun getBindingRoot() {
        setBinding(
            ActivityVideoPlayBinding.inflate(layoutInflater)
        )
    }

    override fun initView() {
        intent.let {
            // A missing extra becomes the literal text "null", because toString on a null String?
            // returns that string.
            url = it?.getStringExtra("url").toString()
        }

        // 返回
        binding.ivBack.clickDelay {
            finish()
        }

        /*处理视频存储快照*/
        binding.video.setDrawingCacheEnabled(true)
        binding.video.buildDrawingCache()
        // 隐藏全屏显示按钮
        binding.video.fullscreenButton.visibility = View.GONE
        setVidoe(url)
    }

    /**
     * 播放视频
     * @param url String 视频地址
     */
    fun setVidoe(url: String) {
        // setUp must run first, since the preload and start calls that follow work on the source
        // it sets.
        binding.video.setUp(url, "")
        binding.video.startPreloading()
        binding.video.startVideoAfterPreloading()
    }


    override fun onPause() {
        super.onPause()
        // Releasing here as well as in onDestroy stops playback as soon as the activity is paused.
        Jzvd.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    companion object {
        lateinit var instan: VideoPlayActivity

        /**
         * 启动界面
         * @param id String
         */
        fun start(id: String) {
            // The id argument travels as the URL that initView plays.
            AppManager.startActivity(VideoPlayActivity::class.java, bundleOf("url" to id))
        }
    }
}
