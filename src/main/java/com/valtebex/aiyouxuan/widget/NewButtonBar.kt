/*
 * A bottom tab bar that keeps at most one tab highlighted and passes taps on to optional
 * callbacks. observe installs a click listener on each tab, and every listener first clears all
 * tabs with hide(), then marks the tapped tab's icon and text selected, then runs its callback.
 * The constructor calls observe() with no callbacks, so highlighting works before the host passes
 * its own, and a later observe call replaces those listeners. select drives the same listeners
 * from code, and showRedPoint toggles a badge.
 */
package com.valtebex.aiyouxuan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.NewWidgetButtonBarBinding
import com.valtebex.aiyouxuan.ui.main.MainActivity

class NewButtonBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot set, so the tab layout becomes this FrameLayout's child.
     */
    private val binding = NewWidgetButtonBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        observe()
    }

    /**
     * 添加点击事件监听
     */
    fun observe(
        onHome: (() -> Unit)? = null,
        onStreaming: (() -> Unit)? = null,
        onCommodity: (() -> Unit)? = null,
        onRanking: (() -> Unit)? = null,
        onYesNewRanking:(() -> Unit)? = null,
        onCollar: (() -> Unit)? = null,
        onUser: (() -> Unit)? = null
    ) {
        // hide() must run before the new selection is set; in the reverse order it would clear the
        // tab just chosen.
        binding.buttonBarHome.setOnClickListener {
            hide()
            binding.buttonBarHomeImg.isSelected = true
            binding.buttonBarHomeText.isSelected = true
            onHome?.invoke()
        }
        binding.buttonBarStreaming.setOnClickListener {
            hide()
            binding.buttonBarStreamingImg.isSelected = true
            binding.buttonBarStreamingText.isSelected = true
            onStreaming?.invoke()
        }
        binding.buttonBarCommodity.setOnClickListener {
            hide()
            binding.buttonBarCommodityImg.isSelected = true
            binding.buttonBarCommodityText.isSelected = true
            onCommodity?.invoke()
        }
        binding.buttonCollarMaterialTanking.setOnClickListener {
            hide()
            binding.buttonCollarMaterialImg.isSelected = true
            binding.buttonCollarMaterialText.isSelected = true
            onCollar?.invoke()
        }
        binding.buttonBarRanking.setOnClickListener {
            // Logged-out users get onRanking. Logged-in users see a loading dialog, trigger
            // cooperationState on MainActivity's view model, and get onYesNewRanking instead. The
            // tab is highlighted the same way in both cases.
            if (!Constant.isLogin()) {
                hide()
                binding.buttonBarRankingImg.isSelected = true
                binding.buttonBarRankingText.isSelected = true
                onRanking?.invoke()
            } else {
                LoadingDialog.getInstance().show()
                // Reaches the view model through MainActivity.getInstance(), so this branch
                // depends on that activity being available.
                MainActivity.getInstance().mViewModel.cooperationState()
                hide()
                binding.buttonBarRankingImg.isSelected = true
                binding.buttonBarRankingText.isSelected = true
                onYesNewRanking?.invoke()
            }
        }
        binding.buttonBarUser.setOnClickListener {
            hide()
            binding.buttonBarUserImg.isSelected = true
            binding.buttonBarUserText.isSelected = true
            onUser?.invoke()
        }
    }

    private fun hide() {
        binding.buttonBarHomeImg.isSelected = false
        binding.buttonBarHomeText.isSelected = false
        binding.buttonBarStreamingImg.isSelected = false
        binding.buttonBarStreamingText.isSelected = false
        binding.buttonBarCommodityImg.isSelected = false
        binding.buttonBarCommodityText.isSelected = false
        binding.buttonBarRankingImg.isSelected = false
        binding.buttonBarRankingText.isSelected = false
        binding.buttonBarUserImg.isSelected = false
        binding.buttonBarUserText.isSelected = false
        binding.buttonCollarMaterialImg.isSelected = false
        binding.buttonCollarMaterialText.isSelected = false
    }

    /**
     * 设置小红点显示
     */
    fun showRedPoint(isShow:Boolean) {
        binding.updateNoneRedPoint.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun select(index: Int) {
        // Maps 0 to home, 1 to commodity, 2 to collar material and 3 to user, clicking the tab so
        // its callback runs too. Streaming and ranking have no index, and any other value does
        // nothing.
        when (index) {
            0 -> binding.buttonBarHome.performClick()
            1 -> binding.buttonBarCommodity.performClick()
            2 -> binding.buttonCollarMaterialTanking.performClick()
            3 -> binding.buttonBarUser.performClick()
        }
    }
}
