/*
 * Shows three child pages in a ViewPager2, each with a text tab, and keeps the highlighted tab in
 * step with the page shown. A tab click clears every tab, selects itself and moves the pager to
 * its page. A swipe fires onPageSelected, which clears the tabs the same way through liveNormal
 * and then highlights one through liveSelect. The three child fragments are created lazily, at
 * most once each, and the adapter hands back those same instances.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valtebex.aiyouxuan.databinding.FragmentPushWilWarningNoticeBinding
import com.valtebex.aiyouxuan.ui.module.pushwill.subclass.LossShutFragment
import com.valtebex.aiyouxuan.ui.module.pushwill.subclass.NotificationLogFragment
import com.valtebex.aiyouxuan.ui.module.pushwill.subclass.SingleWarningFragment
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.clickDelay

class PushWilWarningNoticeFragment:BaseFragment<HomePushWillViewModel,FragmentPushWilWarningNoticeBinding>() {

    /**
     * Each child page is created on first use and kept by this fragment, so createFragment returns
     * the same instance every time instead of a new one.
     */
    private val lossShutFragment: LossShutFragment by lazy {
        LossShutFragment()
    }

    private val singleWarningFragment: SingleWarningFragment by lazy {
        SingleWarningFragment()
    }

    private val notificationLogFragment: NotificationLogFragment by lazy {
        NotificationLogFragment()
    }

    companion object{

        const val RANK_TYPE = "name"

        /**
         * The name is stored under RANK_TYPE, whose value is "name", and userID under the plain
         * key "userID".
         */
        fun newInstance(name: String, userID: String): PushWilWarningNoticeFragment {
            val bundle = bundleOf(
                Pair(RANK_TYPE, name),
                Pair("userID", userID),
            )
            val fragment = PushWilWarningNoticeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPushWilWarningNoticeBinding {
        return FragmentPushWilWarningNoticeBinding.inflate(inflater,container,false)
    }


    /**
     * The first tab is highlighted up front because the pager starts on page 0.
     */
    override fun initView() {
        binding?.tvLoss?.isSelected = true
        binding?.tvSingle?.isSelected = false
        binding?.tvNotification?.isSelected = false
        initVp()
    }


    fun initVp() {
        // With saving turned off, the pager does not restore its own position after the view is
        // recreated, so it starts again at page 0, which matches the tab highlighted in initView.
        binding?.vp2HomeLiveRankViewpager?.isSaveEnabled = false
        binding?.vp2HomeLiveRankViewpager?.isUserInputEnabled = true
        // The cast throws if the host context is not a FragmentActivity. The adapter is tied to
        // the activity's fragment manager rather than to this fragment's child manager.
        binding?.vp2HomeLiveRankViewpager?.adapter = HomeGoodsRankAdapter(context as FragmentActivity)
        // A limit of 4 is more than the three pages, so every page stays attached once it has been
        // created.
        binding?.vp2HomeLiveRankViewpager?.offscreenPageLimit = 4
        // A swipe moves the highlight to the tab of the page now shown.
        binding?.vp2HomeLiveRankViewpager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                liveNormal()
                liveSelect(position)
            }
        })

        // Setting currentItem also fires onPageSelected when the page changes. That runs the same
        // clear-and-select for this index again, so the same single tab ends up highlighted.
        binding?.tvLoss?.clickDelay {
            liveNormal()
            binding?.tvLoss?.isSelected = true
            binding?.vp2HomeLiveRankViewpager?.currentItem = 0
        }

        binding?.tvSingle?.clickDelay {
            liveNormal()
            binding?.tvSingle?.isSelected = true
            binding?.vp2HomeLiveRankViewpager?.currentItem = 1
        }

        binding?.tvNotification?.clickDelay {
            liveNormal()
            binding?.tvNotification?.isSelected = true
            binding?.vp2HomeLiveRankViewpager?.currentItem = 2
        }
    }

    /**
     * Positions outside 0 to 2 highlight no tab. When this is called from onPageSelected, setting
     * currentItem targets the page that is already shown.
     */
    private fun liveSelect(position: Int) {
        when (position) {
            0 -> binding?.tvLoss
            1 -> binding?.tvSingle
            2 -> binding?.tvNotification
            else -> null
        }?.isSelected = true

        binding?.vp2HomeLiveRankViewpager?.currentItem = position
    }

    private fun liveNormal() {
        binding?.tvLoss?.isSelected = false
        binding?.tvSingle?.isSelected = false
        binding?.tvNotification?.isSelected = false
    }


    /**
     * getItemCount limits positions to 0 through 2, so the else branch of createFragment only
     * guards and always falls back to the first page.
     */
    private inner class HomeGoodsRankAdapter(fm: FragmentActivity) :
        FragmentStateAdapter(fm) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> lossShutFragment
                1 -> singleWarningFragment
                2 -> notificationLogFragment
                else -> lossShutFragment
            }
        }

        override fun getItemCount(): Int {
            return 3
        }

    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
