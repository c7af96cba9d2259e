/*
 * Shows a three-page onboarding pager of welcome images, where the button on the last page sends
 * the user back to the main screen and closes this activity. initView publishes the instance
 * through the companion, attaches the adapter and reports a statistics event, and initListener
 * wires the button. Back presses are ignored, so that button is the only way out.
 */
package com.valtebex.aiyouxuan.ui.main.welcome

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewTreeObserver
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.statistics.StatisticsUtils
import com.valtebex.aiyouxuan.databinding.ActivityWelcomeBinding
import com.valtebex.aiyouxuan.ui.app.AppViewModel
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.library_base.AppManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WelcomeActivity : BaseActivity<AppViewModel, ActivityWelcomeBinding>() {


    private val src = mutableListOf(
        R.drawable.new_welcome1,
        R.drawable.new_welcome2,
        R.drawable.new_welcome3
    )
    private val welcomeAdapter: WelcomeAdapter by lazy {
        WelcomeAdapter(src)
    }

    companion object {
        fun start() {
            AppManager.startActivity(WelcomeActivity::class.java)
        }

        /**
         * Set in initView; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var instan: WelcomeActivity
    }

    override fun getBindingRoot() {
        setBinding(ActivityWelcomeBinding.inflate(layoutInflater))
    }

    override fun initView() {
        instan = this
        binding.vp2Welcome.adapter = welcomeAdapter
        StatisticsUtils.request(
            "p_downlod_first_open"
        )
    }

    override fun initListener() {
        // Only btn_item_welcome is registered as a child click view, and it is visible only on the
        // last page.
        welcomeAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->

            MainActivity.backActivity()
            finish()
        }
    }

    override fun onBackPressed() {

    }

    class WelcomeAdapter(src: MutableList<Int>) :
        BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_welcome, src) {
        init {
            addChildClickViewIds(R.id.btn_item_welcome)
        }

        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setImageResource(R.id.iv_item_welcome, item)
            // setGone hides the button when the condition is true, so only layoutPosition 2, the
            // third image, shows it; positions 0 and 1 hide it.
            holder.setGone(R.id.btn_item_welcome, holder.layoutPosition != 2)
        }


        /**
         * Scales the drawable to the screen width while keeping its aspect ratio, then, before
         * drawing, crops it vertically around the centre to the view's measured height and sets
         * the result as the background.
         */
        fun scaleImage(
            activity: Activity,
            view: View,
            drawableResId: Int
        ) {
            val point = Point()
            activity.window.windowManager.defaultDisplay.getSize(point) // 获取当前屏幕的大小
            val screenWidth = point.x // 屏幕宽（像素，如：480px）

            // decodeResource yields null when the resource cannot be decoded, and the view is then
            // left untouched.
            val bitmap =
                BitmapFactory.decodeResource(activity.resources, drawableResId) ?: return

            // 计算放大后的高，保持比例
            val screenHeight = Math.round(bitmap.height * screenWidth * 1.0f / bitmap.width)
            val remap =
                Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, false)

            val vto = view.viewTreeObserver
            vto.addOnPreDrawListener(ViewTreeObserver.OnPreDrawListener {
                if (remap.isRecycled) {
                    return@OnPreDrawListener true
                }

                val height = view.measuredHeight

                // Example: a 540x1200 image on a 1080px-wide screen scales to 1080x2400; with a
                // view height of 2000, y is 200 and the crop is 1080x2000. A view taller than the
                // image gives a negative y, which makes createBitmap throw.
                val y = (remap.height - height) / 2
                val cutB = Bitmap.createBitmap(remap, 0, y, remap.width, remap.height - y * 2)
                // createBitmap can return remap itself, and in that case remap becomes the
                // background and must stay alive. After a recycle, later pre-draw passes exit
                // early through the isRecycled check.
                if (cutB != remap) { // 回收图片，防止内存泄露
                    remap.recycle()
                    System.gc()
                }
                view.setBackgroundDrawable(BitmapDrawable(activity.resources, cutB))
                true
            })
        }
    }

}
