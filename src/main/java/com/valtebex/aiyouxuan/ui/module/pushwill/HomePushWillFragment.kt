/*
 * Hosts a two-page ViewPager2, with a monitoring page and a warning-notice page, whose two tab
 * labels are kept in step by liveNormal and liveSelect. It also drives a no-authority panel whose
 * login and bind buttons reflect Constant's login state and teaMemberModel.type. onResume and the
 * REFRESH_TEAM_STATE event apply the same state table. For type 0, onResume also queries the bound
 * account, and a non-null result opens a phone-number popup; submitting it calls appUserDyBindBind
 * and then re-queries. Team-leader binding runs from SelectUseTypeDialog through BindTuanZDialog
 * into mViewModel.teamJoin, and a companion object keeps one shared instance that it routes to a
 * page after a delay.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.dialog.BindTuanZDialog
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.dialog.SelectUseTypeDialog
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.FragmentHomePushWillBinding
import com.valtebex.aiyouxuan.ui.module.pushwill.authorization.CustomPopupWindow
import com.valtebex.aiyouxuan.ui.module.pushwill.authorization.PushWillAuthorizationTikTokActivity
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.drawableBottom
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.CheckUtil
import com.valtebex.library_base.util.KeyboardUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.ToastUtils

/**
 * 推爆款
 * */
class HomePushWillFragment : BaseFragment<HomePushWillViewModel, FragmentHomePushWillBinding>() {

    /**
     * Created by the adapter for every position other than 1 and reused after that, so the pager
     * gets the same object each time it asks.
     */
    private var pushWillMonitoringFragment: PushWillMonitoringFragment? = null  //推款

    /**
     * Page 1's fragment, created by the adapter or by route("warningNotice"), whichever runs
     * first; the other then reuses it.
     */
    private var pushWilWarningNoticeFragment: PushWilWarningNoticeFragment? = null //预警通知

    /**
     * Set by setPop and kept after dismissal; initData checks isShowing on it to avoid opening a
     * second popup, and the bind-success branch dismisses it.
     */
    var popupWindow: CustomPopupWindow? = null

    /**
     * Built lazily on first use in initView; the context is cast to FragmentActivity, so the host
     * must be one.
     */
    private val rankingAdapter: HomeGoodsRankAdapter by lazy { HomeGoodsRankAdapter(context as FragmentActivity) }
    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomePushWillBinding =
        FragmentHomePushWillBinding.inflate(inflater, container, false)


    /**
     * Posts a switch to page 1 on the main looper 500 ms later; binding is read when the post
     * runs, not when update is called.
     */
    fun update() {

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({

            binding.vp2HomeLiveRankViewpager.setCurrentItem(1)
        }, 500L)

    }

    /**
     * Same 500 ms delay as update, but it moves to page 0 only when another page is current.
     */
    fun update2() {

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({

            if (binding.vp2HomeLiveRankViewpager.currentItem != 0) {

                binding.vp2HomeLiveRankViewpager.setCurrentItem(0)
            }

        }, 500L)


    }

    /**
     * Only "warningNotice" does anything here: it makes sure the page-1 fragment object exists and
     * moves the pager there. Other strings only reach super.route.
     */
    override fun route(route: String) {
        super.route(route)
        if (route == "warningNotice") {
            if (pushWilWarningNoticeFragment == null) {
                pushWilWarningNoticeFragment = PushWilWarningNoticeFragment()
            }
            binding.vp2HomeLiveRankViewpager?.setCurrentItem(1)
        }
    }

    public override fun onReceiveEvent(event: EventMessage<*>) {
        // Every other event code is ignored. The branches match onResume, except that type 0 does
        // not query the bound account again.
        if (event.code == EventCode.REFRESH_TEAM_STATE) {

            if (Constant.isLogin()) {
                if (Constant.teaMemberModel != null) {

                    LogUtils.e("状态" + Constant.teaMemberModel!!.type)
                    // Type 0 hides the panel. Types 2 and 3 and a null model get identical states,
                    // and type 1 shows the pending state with step two marked. Any other type
                    // value leaves the panel as it was.
                    if (Constant.teaMemberModel!!.type == 0) {
                        binding.emptyRankNoAuthority.llEmptyNoauthority.visibility = View.GONE
                    } else if (Constant.teaMemberModel!!.type == 1) {
                        setBtnState(true, true)

                        setTishi("已完成", false, "待同意", false, View.VISIBLE)
                    } else if (Constant.teaMemberModel!!.type == 2) {
                        setBtnState(true)
                        setTishi("已完成", false, "立即申请", true, View.VISIBLE)
                    } else if (Constant.teaMemberModel!!.type == 3) {
                        setBtnState(true)
                        setTishi("已完成", false, "立即申请", true, View.VISIBLE)
                    }
                } else {
                    setBtnState(true)
                    setTishi("已完成", false, "立即申请", true, View.VISIBLE)
                }

            } else {
                setBtnState(false)
                setTishi("立即登录", true, "立即申请", true, View.VISIBLE)
            }
        }
    }

    override fun isRegisteredEventBus(): Boolean = true


    /**
     * Re-applies the state table on every resume, so the panel follows the current login and team
     * state. Type 0 also calls appUserDyBindUnBind, whose observer in initData may open the phone
     * popup.
     */
    override fun onResume() {
        super.onResume()
        if (Constant.isLogin()) {
            if (Constant.teaMemberModel != null) {

                LogUtils.e("状态" + Constant.teaMemberModel!!.type)
                if (Constant.teaMemberModel!!.type == 0) {
                    binding.emptyRankNoAuthority.llEmptyNoauthority.visibility = View.GONE
                    //请求已经绑定的抖音信息
                    mViewModel.appUserDyBindUnBind()

                } else if (Constant.teaMemberModel!!.type == 1) {
                    setBtnState(true, true)
                    setTishi("已完成", false, "待同意", false, View.VISIBLE)

                } else if (Constant.teaMemberModel!!.type == 2) {
                    setBtnState(true)
                    setTishi("已完成", false, "立即申请", true, View.VISIBLE)


                } else if (Constant.teaMemberModel!!.type == 3) {
                    setBtnState(true)
                    setTishi("已完成", false, "立即申请", true, View.VISIBLE)
                }
            } else {
                setBtnState(true)
                setTishi("已完成", false, "立即申请", true, View.VISIBLE)

            }
        } else {
            setBtnState(false)
            setTishi("立即登录", true, "立即申请", true, View.VISIBLE)
        }

    }

    /**
     * Both are assigned only inside the bind click flow in initListener; the observers in initData
     * check isInitialized before touching them, since the user may never open either dialog.
     */
    lateinit var selectUseTypeDialog: SelectUseTypeDialog
    lateinit var bindTuanZDialog: BindTuanZDialog
    /**
     * login and bind set the two buttons' text, and each Steta flag drives both isSelected and
     * isEnabled of its button, so a button is clickable exactly when it is selected. layoutSteta
     * is a View visibility constant for the whole panel. For example, a logged-out user gets
     * "立即登录" and "立即申请", both enabled.
     */
    fun setTishi(
        login: String,
        loginSteta: Boolean,
        bind: String,
        bindSteta: Boolean,
        layoutSteta: Int
    ) {

        binding.emptyRankNoAuthority.tvLogin.text = login
        binding.emptyRankNoAuthority.tvBind.text = bind
        binding.emptyRankNoAuthority.tvLogin.isSelected = loginSteta
        binding.emptyRankNoAuthority.tvLogin.isEnabled = loginSteta
        binding.emptyRankNoAuthority.tvBind.isSelected = bindSteta
        binding.emptyRankNoAuthority.tvBind.isEnabled = bindSteta
        binding.emptyRankNoAuthority.llEmptyNoauthority.visibility = layoutSteta

    }

    /**
     * bindSteta selects tvOne and its companion view, and bindSteta2 selects tvTwo. A logged-in
     * user with no pending request gets (true, false), and type 1 gets (true, true).
     */
    fun setBtnState(bindSteta: Boolean, bindSteta2: Boolean = false) {

        binding.emptyRankNoAuthority.tvOne.isSelected = bindSteta
        binding.emptyRankNoAuthority.tvOneView.isSelected = bindSteta
        binding.emptyRankNoAuthority.tvTwo.isSelected = bindSteta2
    }

    override fun initView() {
        val route: String? = arguments?.getString("ROUTE")
        // With saving disabled, ViewPager2 keeps no state of its own across recreation and starts
        // again from page 0.
        binding.vp2HomeLiveRankViewpager.isSaveEnabled = false
        binding.vp2HomeLiveRankViewpager.isUserInputEnabled = true
        binding.vp2HomeLiveRankViewpager.adapter = rankingAdapter
        // A limit of 4 exceeds the two pages, so both pages stay created once loaded.
        binding.vp2HomeLiveRankViewpager.offscreenPageLimit = 4
        // A tab click resets both labels, styles the chosen one and moves the pager. The page
        // callback below then runs the same pair again, which leaves the same result because both
        // steps set fixed values.
        binding.tvHomeLiveRank.clickDelay {
            liveNormal()
            liveSelect(0)
        }
        binding.tvHomeHotProductRank.clickDelay {
            liveNormal()
            liveSelect(1)
        }
        //滑动事件监听
        binding.vp2HomeLiveRankViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the label styling in step when the user swipes, which isUserInputEnabled
            // allows.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                liveNormal()
                liveSelect(position)
            }
        })

        binding.tvAuthorization.clickDelay {

            // The authorization screen starts only when Constant.login() returns true.
            if (Constant.login()) {
                PushWillAuthorizationTikTokActivity.start("")
            }
        }

    }

    /**
     * Opens a full-screen popup, MATCH_PARENT in width and height. It is centred with
     * zero offsets, and its flags are set before it is shown.
     */
    fun setPop(nickName: String, id: String) {
        // contentView is the popup's layout, and view is a separately inflated layout used only as
        // the showAtLocation anchor.
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val contentView: View = inflater.inflate(R.layout.activity_home_edit_phone, null)
        val view = LayoutInflater.from(mContext).inflate(R.layout.fragment_home, null)
        popupWindow = CustomPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

        val re1 = contentView.findViewById<RelativeLayout>(R.id.re1)
        val re2 = contentView.findViewById<RelativeLayout>(R.id.re2)
        val re3 = contentView.findViewById<RelativeLayout>(R.id.re3)
        val re4 = contentView.findViewById<RelativeLayout>(R.id.re4)
        // 设置好参数之后再show
        popupWindow!!.isFocusable = true
        popupWindow!!.isOutsideTouchable = false
        popupWindow!!.isTouchable = true
        popupWindow!!.isClippingEnabled = false

        // re1, re3 and re4 call dismissFinish before posting their tab event, while re2 posts
        // SHOW_PUSH_WILL_TAB and leaves the popup open.
        re1.clickDelay {
            if (popupWindow != null) {
                popupWindow!!.dismissFinish()
            }
            EventBusUtils.post(EventCode.SHOW_HOME_TAB)
        }

        re2.clickDelay {
            EventBusUtils.post(EventCode.SHOW_PUSH_WILL_TAB)
        }
        re3.clickDelay {
            if (popupWindow != null) {
                popupWindow!!.dismissFinish()
            }
            EventBusUtils.post(EventCode.SHOW_MATERIAL_TAB)
        }
        re4.clickDelay {
            if (popupWindow != null) {
                popupWindow!!.dismissFinish()
            }
            EventBusUtils.post(EventCode.SHOW_USER_TAB)
        }

        // showAtLocation是相对于整个屏幕坐标系，需要设置Gravity
        popupWindow!!.showAtLocation(view, Gravity.CENTER, 0, 0)
        // These views are looked up after the popup is shown. nickName fills the name text, and id
        // is captured by both submit paths below.
        val tvDouyinName = contentView.findViewById<TextView>(R.id.tvDouyinName)
        val tvconfirm = contentView.findViewById<TextView>(R.id.tvconfirm)
        val etEdit = contentView.findViewById<EditText>(R.id.etEdit)
        tvDouyinName.text=nickName
        // Handles IME Done, or a key-down of KEYCODE_ENTER. Returning true consumes the
        // action, and false leaves other actions to default handling.
        etEdit.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                // The input is trimmed first, so input made only of spaces counts as empty and
                // gets "请输入手机号". Input that fails CheckUtil.isPhoneFormat gets the format-error
                // toast, and anything else is sent with id to appUserDyBindBind.
                KeyboardUtils.hideKeyboard(mContext)
                val trim = etEdit.text.toString().trim()
                if (trim.isNotEmpty()) {
                    if (CheckUtil.isPhoneFormat(trim)) {
                        mViewModel.appUserDyBindBind(id,trim)
                    } else {
                        ToastUtils.showShortToast("手机号格式有误")
                    }
                } else {
                    ToastUtils.showShortToast("请输入手机号")
                }
                return@OnEditorActionListener true
            }
            false
        })
        // Applies the same checks as the editor action, without hiding the keyboard.
        tvconfirm.clickDelay {
            val trim = etEdit.text.toString().trim()
            if (trim.isEmpty()) {
                ToastUtils.showShortToast("请输入手机号")
                return@clickDelay
            }
            if (CheckUtil.isPhoneFormat(trim)) {
                mViewModel.appUserDyBindBind(id,trim)

            } else {
                ToastUtils.showShortToast("手机号格式有误")
            }

        }
    }

    override fun initData() {
        // The observers are tied to the fragment itself (this), not to its view lifecycle.
        mViewModel.appUserDyBindUnBindData.observe(this, {

            // Non-null data carries the bound nickname and id. Since each bind attempt queries
            // again, the isShowing check keeps repeated results from stacking popups.
            if (it.data != null) {

                if (popupWindow != null) {
                    if (popupWindow!!.isShowing) {
                        return@observe
                    }
                }
                setPop(it.data.nick_name ?: "",it.data.id)
            }
        }, {
            // Both failure callbacks here dismiss the shared LoadingDialog before showing the
            // server message.
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        mViewModel.appUserDyBindBindData.observe(this, {
            // Success is recognised only when data equals "绑定成功"; other data, null included, shows
            // the server msg. Either way the account is queried again, and the observer above then
            // reopens the popup if data is present and none is showing.
            if (it.data != null && it.data == "绑定成功") {
                popupWindow!!.dismiss()
                ToastUtils.showShortToast("提交成功")
            } else {
                ToastUtils.showShortToast(it.msg)
            }
            mViewModel.appUserDyBindUnBind()
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        /**
         * 绑定团长
         * */
        mViewModel.teamJoinData.observe(this, {
            // Only a msg of exactly "ok" counts. It closes whichever dialogs exist, shows the same
            // pending state as type 1 and posts RETRIEVE_LEADER; any other message on this path
            // does nothing.
            if (it.msg == "ok") {

                if (::bindTuanZDialog.isInitialized)
                    bindTuanZDialog.dismiss()
                if (::selectUseTypeDialog.isInitialized)
                    selectUseTypeDialog.dismiss()
                ToastUtils.showShortToast(getString(R.string.bing_tuan_submitted))
                setBtnState(true, true)
                setTishi("已完成", false, "待同意", false, View.VISIBLE)


                EventBusUtils.post(EventCode.RETRIEVE_LEADER)
            }
        }, {
            // A failure message containing the code-error or apply-error text switches
            // bindTuanZDialog to error mode 1 or 2. Any other failure is shown as a toast.
            when {
                // The code-error text is checked before the apply-error text. If bindTuanZDialog
                // was never created, both cases fall through to the toast.
                it.msg.contains(getString(R.string.bing_tuan_error_code)) && ::bindTuanZDialog.isInitialized -> {
                    bindTuanZDialog.setUpdateCuo(1)
                }
                it.msg.contains(getString(R.string.bing_tuan_error_apply)) && ::bindTuanZDialog.isInitialized -> {
                    bindTuanZDialog.setUpdateCuo(2)
                }
                else -> {
                    ToastUtils.showShortToast(it.msg)
                }
            }
        })
    }

    override fun initListener() {

        binding.emptyRankNoAuthority.tvLogin.clickDelay {
            // The result of login() is not used here.
            Constant.login()
        }

        binding.emptyRankNoAuthority.tvBind.clickDelay {
            if (Constant.isLogin()) {
                // Choice 1 opens the invite-code dialog, whose callback passes the code and day to
                // teamJoin. Choice 2 calls teamJoin with an empty code and day 3, and other values
                // do nothing.
                selectUseTypeDialog = DialogManage.selectUseTypeDialog(mContext, true) {
                    when (it) {
                        1 -> {

                            bindTuanZDialog = DialogManage.bindTuanZDialog(mContext) {
                                    inviteCode: String, day: Int ->
                                mViewModel.teamJoin(inviteCode, day)
                            }
                        }

                        2 -> {

                            mViewModel.teamJoin("", 3)
                        }

                    }

                }
            } else {
                ToastUtils.showShortToast("请登录后再进行该操作")

            }

        }
    }


    /**
     * 商品榜单
     * */

    private fun liveSelect(position: Int) {
        // Only positions 0 and 1 map to a label. Any other position styles nothing but is still
        // assigned to currentItem.
        val currentGoodsMode: TextView? = when (position) {
            0 -> {
                binding.tvHomeLiveRank
            }  //今日热卖
            1 -> {
                binding.tvHomeHotProductRank
            }  //热门商品
            else -> null
        }
        if (currentGoodsMode != null) {
            currentGoodsMode.isSelected = true
            currentGoodsMode.textSize = 16f
            // requireContext throws if the fragment is not attached, so this and liveNormal must
            // run while the fragment is attached.
            currentGoodsMode.setTextColor(requireContext().getColor(R.color.cl_red1))
            currentGoodsMode.paint.isFakeBoldText = true
            currentGoodsMode.drawableBottom(R.drawable.side_bg_suixintui)
        }
        // When called from onPageSelected, this assigns the position that is already current.
        binding.vp2HomeLiveRankViewpager.currentItem = position
    }

    /**
     * Both labels stay at 16f in both states, so selection differs only in colour, bold text and
     * the bottom drawable.
     */
    private fun liveNormal() {
        binding.tvHomeLiveRank.isSelected = false
        binding.tvHomeLiveRank.textSize = 16f
        binding.tvHomeLiveRank.setTextColor(requireContext().getColor(R.color.cl_black_333333))
        binding.tvHomeLiveRank.drawableBottom()
        binding.tvHomeLiveRank.paint.isFakeBoldText = false
        binding.tvHomeHotProductRank.isSelected = false
        binding.tvHomeHotProductRank.textSize = 16f
        binding.tvHomeHotProductRank.setTextColor(requireContext().getColor(R.color.cl_black_333333))
        binding.tvHomeHotProductRank.drawableBottom()
        binding.tvHomeHotProductRank.paint.isFakeBoldText = false
    }


    /**
     * 商品榜单适配器
     */
    private inner class HomeGoodsRankAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

        /**
         * Position 1 gets the warning-notice fragment and every other position gets the monitoring
         * fragment; the stored instances are reused, not rebuilt.
         */
        override fun createFragment(position: Int): Fragment {

            return if (position == 1) {

                if (pushWilWarningNoticeFragment == null)
                    pushWilWarningNoticeFragment = PushWilWarningNoticeFragment()
                pushWilWarningNoticeFragment!!
            } else {

                if (pushWillMonitoringFragment == null)
                    pushWillMonitoringFragment = PushWillMonitoringFragment()

                pushWillMonitoringFragment!!
            }
        }

        /**
         * Two pages, so createFragment only sees positions 0 and 1.
         */
        override fun getItemCount() = 2
    }

    companion object {
        @Volatile
        var instance: HomePushWillFragment? = null

        fun getInstance(route: String = ""): HomePushWillFragment {
            if (instance == null) {
                synchronized(HomePushWillFragment::class) {
                    if (instance == null) {
                        instance = HomePushWillFragment()
                        val bundle = Bundle()
                        bundle.putString("ROUTE", route)
                        instance!!.arguments = bundle
                        // 等待创建完成后再切换到对应页面
                        Handler(Looper.getMainLooper()).postDelayed({
                            instance!!.route(route)
                        }, 500L)
                    }
                }
            } else {
                instance!!.route(route)
            }
            return instance!!
        }

        /**
         * Returns a new fragment on each call, carrying only the ROUTE argument. It is not stored
         * in instance and route() is not called.
         */
        fun newInstance(route: String): HomePushWillFragment {
            val bundle = bundleOf("ROUTE" to route)
            val fragment = HomePushWillFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
