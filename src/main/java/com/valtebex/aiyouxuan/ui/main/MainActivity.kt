/*
 * Hosts the app's main screen: a four-page ViewPager2 driven by a custom tab bar (mainTab), plus
 * the routing of intents, event-bus messages and view-model results into tab switches, dialogs and
 * status-bar styling. initView stores the singleton instance, builds the pager and wires the tab
 * callbacks. initData registers the LiveData observers that react to requests sent from the tab
 * callbacks, onResume and onReceiveEvent. The team-member result either posts REFRESH_TEAM_STATE,
 * shows a one-time prompt, or opens the use-type dialog whose teamJoin result posts
 * RETRIEVE_LEADER, which re-requests team data. Several handlers write isNotAuthorization and then
 * set a fresh MainVpAdapter.
 */
package com.valtebex.aiyouxuan.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.dialog.BindTuanZDialog
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.dialog.SelectUseTypeDialog
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityMainBinding
import com.valtebex.aiyouxuan.model.TeaMemberModel
import com.valtebex.aiyouxuan.ui.module.collarmaterial.HomeCollarMaterialFragment
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillFragment
import com.valtebex.douchacha.common.update.UpdateManage
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.SPUtils
import com.valtebex.library_base.util.StatusBarUtils
import com.valtebex.library_base.util.ToastUtils
import com.valtebex.library_debug.DebugManage
import com.valtebex.library_push.JPush
import com.mob.MobSDK
import com.mob.OperationCallback
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import java.text.SimpleDateFormat
import unnamed.HomeAuthorizationFragment
import unnamed.HomeFragment
import unnamed.HomeNotAuthorizationFragment
import unnamed.HomeSelectionFragment
import unnamed.UserFragment

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Each lazy delegate builds its fragment once for the activity's life, so every MainVpAdapter
     * instance hands out the same fragment objects.
     */
    private val homeFragment: HomeFragment by lazy { HomeFragment() }
    private val homeTalentFragment: HomeSelectionFragment by lazy { HomeSelectionFragment() }
    private val homeNotAuthorizationFragment: HomeNotAuthorizationFragment by lazy { HomeNotAuthorizationFragment() }
    private val homeAuthorizationFragment: HomeAuthorizationFragment by lazy { HomeAuthorizationFragment() }
    private val homePushWillFragment: HomePushWillFragment by lazy { HomePushWillFragment.newInstance("") }
    private val homeCollarMaterialFragment: HomeCollarMaterialFragment by lazy { HomeCollarMaterialFragment() }
    private val userFragment: UserFragment by lazy { UserFragment() }
    /**
     * Set to true only when the star-talent list is non-empty or the cooperation state is 200, and
     * back to false on other results, on logout while page 2 is shown, and in the fourth tab
     * callback; every write is followed by a new adapter.
     */
    var isNotAuthorization: Boolean = false
    var ishorization: Boolean = false
    /**
     * Time of the last back press in milliseconds; starting at 0 means the first press always
     * falls outside the exit window.
     */
    private var mBackPressed: Long = 0
    /**
     * Guards popTuan so the team prompt appears at most once until EVENT_LOGOUT resets it.
     */
    var isFirstPopTuan = true

    /**
     * Exit window in milliseconds used by onBackPressed.
     */
    private val TIME_EXIT = 2000
    /**
     * Both dialogs are assigned only inside popSelectUseTypeDialog, so every later use checks
     * isInitialized first.
     */
    lateinit var bindTuanZDialog: BindTuanZDialog
    lateinit var selectUseTypeDialog: SelectUseTypeDialog

    companion object {
        /**
         * Assigned at the start of initView; reading it before that throws, as with any unset
         * lateinit property.
         */
        lateinit var instance: MainActivity

        /**
         * Java callers see this accessor as obtain().
         */
        @JvmName("obtain")
        fun getInstance(): MainActivity = instance

        /**
         * @param page 首页Tab页，默认-1 不切换
         * @param route 页面跳转判断字段，为空则不执行
         */
        @JvmOverloads
        fun backActivity(page: Int = -1, route: String = "") {
            // The page and route keys match those onNewIntent reads. For example, backActivity(3)
            // selects tab 3, and the default empty route matches no branch there.
            val map: Map<String, Any?> = mapOf("page" to page, "route" to route)
            // bundleOf takes pairs as varargs, so the map is turned into an array of pairs and
            // spread.
            val bundle: Bundle = bundleOf(*map.toList().toTypedArray())
            // The SecVerify auth page is closed before returning to this activity.
            SecVerify.finishOAuthPage()
            AppManager.backActivity(MainActivity::class.java, bundle)
        }


        @JvmOverloads
        fun notificationExtras(notificationExtras: String = "") {
            // Only initView reads this key, from the launching intent; onNewIntent ignores it.
            val map: Map<String, Any?> = mapOf("notificationExtras" to notificationExtras)
            val bundle: Bundle = bundleOf(*map.toList().toTypedArray())
            AppManager.backActivity(MainActivity::class.java, bundle)
        }

        @JvmOverloads
        fun route(route: String = "") {
            // No page key is put here, so onNewIntent's getIntExtra default of -1 leaves the tab
            // alone and only the route branch runs.
            val map: Map<String, Any?> = mapOf("route" to route)
            val bundle: Bundle = bundleOf(*map.toList().toTypedArray())
            AppManager.backActivity(MainActivity::class.java, bundle)
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityMainBinding.inflate(layoutInflater))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //匹配 首页哪一个fragment
        val integer: Int? = intent?.getIntExtra("page", -1)
        if (integer == null || integer != -1) {
            binding.mainTab.select(integer!!)
        }
        //页面跳转
        when (intent!!.getStringExtra("route") ?: "") {
            "homeCollarMaterial" -> { //领料
                binding.mainTab.select(2)
            }
            "homeMonitoring" -> {   //监控
                binding.mainTab.select(1)
                // If not created yet, this builds the fragment through newInstance.
                homePushWillFragment.update2()
            }
            "warningNotice" -> { //预警
                binding.mainTab.select(1)
                homePushWillFragment.update()
            }
            else -> {}
        }
    }


    override fun onResume() {
        super.onResume()
        // Red-point data is re-requested on every resume, and the result chains through
        // redPointData in initData.
        mViewModel.isShowRedPoint()
        val userInfo = Constant.userInfo
        // When this preference is true, a logged-in user's id becomes the JPush alias and push
        // permission is re-checked. Otherwise setAlias gets an empty string.
        if (SPUtils.getBoolean("isFirstStartApp")) {
            if (userInfo != null) {
                JPush.setAlias(userInfo.user_id)
                mViewModel.isCanJPush()
            } else {
                JPush.setAlias("")

            }
        }
    }


    /**
     * Exposes the base class's mContext as a read-only property.
     */
    val content: Context
        get() = mContext

    override fun initView() {
        // Assigned first so getInstance works from here on.
        instance = this
        if (SPUtils.getBoolean("isFirstStartApp")) {
            UpdateManage.update(mContext, "Home")
            DebugManage.start(this)
        }

        binding.vp2Main.isSaveEnabled = false; //切换fragment时不保存并恢复碎片状态
        // Swiping is disabled, so pages change only through setCurrentItem calls in this class.
        binding.vp2Main.setUserInputEnabled(false)
        (binding.vp2Main.getChildAt(0) as RecyclerView).setItemViewCacheSize(4)
        binding.vp2Main.setAdapter(MainVpAdapter(this))
        StatusBarUtils.setTranslucentStatus(this);
        binding.mainTab.select(0)
        if (Constant.isLogin()) {
            mViewModel.infoVip()
        }
        // The first lambda is the success handler, as in the other observe calls in this class.
        mViewModel.pushMessageData.observe(this, {
            val data = it.data!!
        }, {})
        if (Constant.isLogin()) {
            mViewModel.myTeamMember()
        }
        // The seven tab callbacks map to pager pages 0, 1, 1, 2, none, 2 and 3. Each also
        // re-requests team-member data when logged in, which lets the team prompt or use-type
        // dialog logic in initData run on any tab change.
        binding.mainTab.observe({
            val beginTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2022-12-01 00:00:00");
            val endTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2022-12-04 00:00:00");
            binding.vp2Main.setCurrentItem(0, false)
            // Only when the DarkPattern preference is set does this tab call setTextDark with
            // false.
            if (SPUtils.getBoolean("DarkPattern")) StatusBarUtils.setTextDark(this, false)
            if (Constant.isLogin()) {
                mViewModel.myTeamMember()
            }

        }, {
            binding.vp2Main.setCurrentItem(1, false)
            if (SPUtils.getBoolean("DarkPattern")) StatusBarUtils.setTextDark(this, true)

            StatusBarUtils.setTextDark(this, true)
            if (Constant.isLogin()) {
                mViewModel.myTeamMember()
            }

        },

            {

                binding.vp2Main.setCurrentItem(1, false)
                StatusBarUtils.setTextDark(this, true)
                if (Constant.isLogin()) {
                    mViewModel.myTeamMember()
                }
            }, {
                // Clears the flag and rebuilds the adapter before moving to page 2, the same
                // pattern the observers in initData use.
                isNotAuthorization = false
                binding.vp2Main.setAdapter(MainVpAdapter(this))
                binding.vp2Main.setCurrentItem(2, false)
                if (Constant.isLogin()) {
                    mViewModel.myTeamMember()
                }

            }, {
                // This callback changes no page; it only refreshes team data.
                if (Constant.isLogin()) {
                    mViewModel.myTeamMember()
                }
            }, {
                binding.vp2Main.setCurrentItem(2, false)
                StatusBarUtils.setTextDark(this, true)
                if (Constant.isLogin()) {
                    mViewModel.myTeamMember()
                }

            }, {
                binding.vp2Main.setCurrentItem(3, false)
                if (SPUtils.getBoolean("DarkPattern")) StatusBarUtils.setTextDark(this, false)
                if (Constant.isLogin()) {
                    mViewModel.myTeamMember()
                }

            }
        )
        // A non-empty notificationExtras on the launching intent selects tab 3 and calls
        // Constant.login().
        val notificationExtras = intent.getStringExtra("notificationExtras") ?: ""
        if (notificationExtras.length != 0) {
            binding.mainTab.select(3)
            Constant.login()
        }
    }

    /**
     * The dialog callback passes the chosen option. Option 1 opens the bind dialog, whose link or
     * code and join type go to teamJoin. Option 2 submits teamJoin with no link and type 3. Other
     * values do nothing. The reply arrives in teamJoinData.
     */
    fun popSelectUseTypeDialog(isBlack: Boolean) {
        selectUseTypeDialog = DialogManage.selectUseTypeDialog(mContext, isBlack) {
            when (it) {
                1 -> {
                    bindTuanZDialog = DialogManage.bindTuanZDialog(mContext) { linkOrCode, joinType ->
                        mViewModel.teamJoin(linkOrCode, joinType)
                    }
                }
                2 -> {
                    mViewModel.teamJoin("", 3)
                }
            }
        }
    }

    override fun initData() {

        //团长数据信息返回
        mViewModel.myTeamMemberData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            if (it.data != null) {
                // The model is cached in Constant before any type check, so even unhandled types
                // replace the previous value.
                Constant.teaMemberModel = it.data
                // Type 0 posts REFRESH_TEAM_STATE, and types 2 and 3 show the prompt. Any other
                // type is only cached in Constant.
                if (it.data!!.type == 0) {
                    EventBusUtils.post(EventCode.REFRESH_TEAM_STATE)
                } else if (it.data!!.type == 2) {
                    popTuan("团长已终止与您的合作，请您选择其他团长", it.data!!)
                } else if (it.data!!.type == 3) {
                    popTuan("该团长未通过您的申请， 请您选择其他团长", it.data!!)
                }
            } else {
                // No team data means no team: the cached model is cleared, and the use-type dialog
                // is posted 200 ms later on the main looper.
                if (Constant.teaMemberModel != null) {
                    Constant.clearTeaMemberModel()
                }
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    popSelectUseTypeDialog(false)
                }, 200)
            }

        }, {
            LoadingDialog.getInstance().dismiss()
        })

        //提交团长信息返回
        mViewModel.teamJoinData.observe(this, {
            // Success is decided by msg equal to "ok". Any other msg on this path is ignored.
            if (it.msg == "ok") {
                if (this::bindTuanZDialog.isInitialized) {
                    bindTuanZDialog.dismiss()
                }
                if (this::selectUseTypeDialog.isInitialized) {
                    selectUseTypeDialog.dismiss()
                }
                ToastUtils.showShortToast(getString(R.string.bing_tuan_submitted))
                // RETRIEVE_LEADER comes back through onReceiveEvent as another myTeamMember
                // request, which closes the join loop.
                EventBusUtils.post(EventCode.RETRIEVE_LEADER)
            }
        }, {
            // Failure messages are matched by substring against string resources. The bind dialog
            // gets state 1 or 2 if it exists; any other message is toasted.
            if (it.msg.contains(getString(R.string.bing_tuan_error_code))) {
                if (this::bindTuanZDialog.isInitialized) {
                    bindTuanZDialog.setUpdateCuo(1)
                }
            } else if (it.msg.contains(getString(R.string.bing_tuan_error_apply))) {
                if (this::bindTuanZDialog.isInitialized) {
                    bindTuanZDialog.setUpdateCuo(2)
                }
            } else {
                ToastUtils.showShortToast(it.msg)
            }
        })

        //同意绑定
        mViewModel.teamMemberConfirmData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            // Only a successful confirm posts REFRESH_TEAM_STATE; a failure only dismisses
            // loading.
            EventBusUtils.post(EventCode.REFRESH_TEAM_STATE)
        }, {
            LoadingDialog.getInstance().dismiss()
        })

        //红点数据返回
        mViewModel.redPointData.observe(this, {
            // A pending version update shows the red dot and is stored under VersionUpdate. Only
            // when there is none, or the request fails, is the message count requested, which then
            // decides the dot. For example, no update and a count of 3 gives showRedPoint(true).
            binding.mainTab.showRedPoint(it.data!!.versionUpdate)
            SPUtils.put("VersionUpdate", it.data!!.versionUpdate)
            if (!it.data!!.versionUpdate) {
                mViewModel.isShowMessageRedPoint()
            }
        }, {
            mViewModel.isShowMessageRedPoint()
        })

        //红点数据返回
        mViewModel.redPointMessageData.observe(this, {
            binding.mainTab.showRedPoint(it.data!! > 0)
        })


        mViewModel.starTaletListData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            // Both branches rebuild the adapter and show page 2; only the flag differs. The flag
            // is true only for a non-null, non-empty list.
            if (it.data != null && !it.data!!.isEmpty() && it.data!!.size > 0) {
                isNotAuthorization = true
                binding.vp2Main.setAdapter(MainVpAdapter(this))
                binding.vp2Main.setCurrentItem(2, false)
            } else {
                isNotAuthorization = false
                binding.vp2Main.setAdapter(MainVpAdapter(this))
                binding.vp2Main.setCurrentItem(2, false)
            }
        }, {
            // On failure the flag is cleared and page 2 shown as in the empty case, and the error
            // message is toasted.
            isNotAuthorization = false
            binding.vp2Main.setAdapter(MainVpAdapter(this))
            binding.vp2Main.setCurrentItem(2, false)
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })


        // 200 sets the flag to true. 0 and 4 also post AUTHORIZATION_RESULT carrying that value. Any
        // other non-null value only dismisses the loading dialog.
        mViewModel.cooperationStateData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            // Null is treated like 0, except that no AUTHORIZATION_RESULT event is posted.
            if (it.data == null) {
                isNotAuthorization = false
                binding.vp2Main.setAdapter(MainVpAdapter(this))
                binding.vp2Main.setCurrentItem(2, false)
            } else if (it.data == 200) {
                isNotAuthorization = true
                binding.vp2Main.setAdapter(MainVpAdapter(this))
                binding.vp2Main.setCurrentItem(2, false)
            } else if (it.data == 0) {
                isNotAuthorization = false
                binding.vp2Main.setAdapter(MainVpAdapter(this))
                binding.vp2Main.setCurrentItem(2, false)
                EventBusUtils.post(EventCode.AUTHORIZATION_RESULT, 0)

            } else if (it.data == 4) {
                isNotAuthorization = false
                binding.vp2Main.setAdapter(MainVpAdapter(this))
                binding.vp2Main.setCurrentItem(2, false)
                EventBusUtils.post(EventCode.AUTHORIZATION_RESULT, 4)

            }


        }, {
            isNotAuthorization = false
            binding.vp2Main.setAdapter(MainVpAdapter(this))
            binding.vp2Main.setCurrentItem(2, false)
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
    }

    fun popTuan(text: String, data: TeaMemberModel) {
        // The prompt is shown once. EVENT_LOGOUT sets the flag back to true.
        if (isFirstPopTuan) {
            isFirstPopTuan = false
            DialogManage.bindTuanTiShiDialog(mContext, text) {
                // Callers pass only types 2 and 3, so whether the member has already applied
                // decides if teamMemberConfirm runs. Its reply is handled by
                // teamMemberConfirmData.
                if ((data.type == 2 || data.type == 3) && !data.apply) {
                    mViewModel.teamMemberConfirm(data.team_id)
                }
            }
        }
    }


    override fun initListener() {
        super.initListener()
        if (SPUtils.getBoolean("isFirstStartApp")) {
            // Only when the first-start preference is true is the privacy grant submitted at
            // startup. Success starts preVerify; failure marks pre-verify as not done.
            MobSDK.submitPolicyGrantResult(true, object : OperationCallback<Void>() {
                override fun onComplete(data: Void?) { // 同意隐私授权之后再初始化秒验和预取号
                    preVerify()
                }

                override fun onFailure(throwable: Throwable) {
                    Constant.setIsPreVerify(false)

                }
            })
        }
        binding.vp2Main.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position);
            }
        })

    }

    /**
     * 启动指定包名的应用
     */
    fun startPacName(packagename: String) {
        // A missing package or a failed launch lands in the catch and shows a long toast instead
        // of crashing.
        try {
            startActivity(packageManager.getLaunchIntentForPackage(packagename))
        } catch (e: Exception) {
            Toast.makeText(this@MainActivity, "请安装抖音后再试", Toast.LENGTH_LONG).show()
        }
    }


    private fun preVerify() { // 开始授权前进行预取号
        // The pre-verify call times out after 5000 ms. Its outcome is recorded only through
        // Constant.setIsPreVerify: true on completion, false with a log of code, message and cause
        // on failure.
        SecVerify.setTimeOut(5000)
        SecVerify.setDebugMode(true) // 测试阶段可以打开调试模式来定位问题

        SecVerify.preVerify(object : PreVerifyCallback() {

            override fun onComplete(data: Void?) {
                Constant.setIsPreVerify(true)
            }

            override fun onFailure(verifyException: VerifyException) {
                Constant.setIsPreVerify(false)
                val code = verifyException.code
                LogUtils.e(
                    "秒验错误码" + verifyException.code + "错误提示" + verifyException.message + "---" + verifyException.cause?.message
                )
            }
        })
    }


    /**
     * 界面刷新
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        // EVENT_LOGIN refreshes cooperation state only while page 2 is visible. EVENT_LOGOUT resets
        // the team prompt and re-runs privacy grant and pre-verify. SHOW_HOME_TAB to SHOW_USER_TAB
        // select tabs 0 to 3.
        if (event.code == EventCode.EVENT_LOGIN) {
            if (binding.vp2Main.getCurrentItem() == 2) {
                mViewModel.cooperationState()
            }
            // This key is cleared on login, on logout and in onDestroy.
            SPUtils.put("NOTIFICATION_TIME_IDENTIFICATION", "")
            mViewModel.myTeamMember()
        } else if (event.code == EventCode.EVENT_LOGOUT) {

            isFirstPopTuan = true
            SPUtils.put("NOTIFICATION_TIME_IDENTIFICATION", "")
            // The pager is rebuilt only if page 2 is showing; on other pages the flag keeps its
            // value.
            if (binding.vp2Main.getCurrentItem() == 2) {
                isNotAuthorization = false
                binding.vp2Main.setAdapter(MainVpAdapter(this))
            }
            // The flag is cleared before the grant is resubmitted, so it becomes true again only
            // if the new preVerify completes. A grant failure leaves it false.
            Constant.setIsPreVerify(false)
            MobSDK.submitPolicyGrantResult(true, object : OperationCallback<Void>() {
                override fun onComplete(data: Void?) { // 同意隐私授权之后再初始化秒验和预取号
                    preVerify()
                }

                override fun onFailure(throwable: Throwable) {
                }
            })
        } else if (event.code == EventCode.RETRIEVE_LEADER) {
            // Posted after a successful teamJoin, so the new team state is fetched.
            if (Constant.isLogin()) {
                mViewModel.myTeamMember()
            }
        } else if (event.code == EventCode.SHOW_HOME_TAB) {
            // Each SHOW_* event sets both the tab bar and the pager page, applies the matching
            // status-bar style and refreshes team data when logged in.
            binding.mainTab.select(0)
            binding.vp2Main.setCurrentItem(0, false)
            if (SPUtils.getBoolean("DarkPattern")) StatusBarUtils.setTextDark(this, false)
            if (Constant.isLogin()) {
                mViewModel.myTeamMember()
            }
        } else if (event.code == EventCode.SHOW_PUSH_WILL_TAB) {
            binding.mainTab.select(1)
            binding.vp2Main.setCurrentItem(1, false)
            StatusBarUtils.setTextDark(this, true)
            if (Constant.isLogin()) {
                mViewModel.myTeamMember()
            }
        } else if (event.code == EventCode.SHOW_MATERIAL_TAB) {  //领料
            binding.mainTab.select(2)
            binding.vp2Main.setCurrentItem(2, false)
            StatusBarUtils.setTextDark(this, true)
            if (Constant.isLogin()) {
                mViewModel.myTeamMember()
            }
        } else if (event.code == EventCode.SHOW_USER_TAB) {  //我的
            binding.mainTab.select(3)
            binding.vp2Main.setCurrentItem(3, false)
            StatusBarUtils.setTextDark(this, true)
            if (Constant.isLogin()) {
                mViewModel.myTeamMember()
            }
        }
    }


    override fun isRegisteredEventBus(): Boolean {
        // Returning true marks this activity as an event-bus subscriber, which makes
        // onReceiveEvent reachable.
        return true
    }

    override fun onBackPressed() {
        // A press at 10000 ms stores that time. A press at 11500 finishes, because 10000 + 2000 >
        // 11500, while a press at 12500 only shows the toast again and resets the time.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            this.finish()
        } else {
            ToastUtils.showShortToast("再按一次退出程序")
            mBackPressed = System.currentTimeMillis()

        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // Clears the same notification key as login and logout when the activity is destroyed.
        SPUtils.put("NOTIFICATION_TIME_IDENTIFICATION", "")
    }

    /**
     * Four pages: 0 home, 1 push-will, 2 collar-material, 3 user. The else branch cannot be
     * reached with a count of 4, but it also returns the home fragment.
     */
    private inner class MainVpAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int = 4

        override fun createFragment(position: Int): Fragment = when (position) {
            1 -> homePushWillFragment

            2 -> {
                homeCollarMaterialFragment
            }

            3 -> userFragment

            0 -> homeFragment
            else -> homeFragment
        }


    }

    fun updateCallbcak() {

    }
}
