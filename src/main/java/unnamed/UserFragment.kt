/*
 * Drives the user-centre screen. It fills the profile header, the team panel and the red points
 * from global state in Constant, and refreshes them from UserViewModel LiveData. Two painting
 * paths exist: alreadyLogin/noLogin for the header, and upData/setTishi for the team panel.
 * onResume, the observers and event-bus events rerun them. The type of Constant.teaMemberModel (0,
 * 1, or 2/3) selects the texts and the tvBind selection. The bind dialogs call teamJoin, and the
 * teamJoinData observer closes them and refetches the team member.
 */
package unnamed

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.dialog.BindTuanZDialog
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.dialog.SelectUseTypeDialog
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.FragmentHomeUserBinding
import com.valtebex.aiyouxuan.ui.module.user.MaterialVideoDownloadActivity
import com.valtebex.aiyouxuan.ui.module.user.UserViewModel
import com.valtebex.aiyouxuan.ui.module.user.WindowManagementActivity
import com.valtebex.aiyouxuan.ui.module.user.douyinmanagement.DouyinManagementActivity
import com.valtebex.aiyouxuan.ui.module.user.setting.SettingActivity
import com.valtebex.aiyouxuan.ui.module.user.videomaterial.VideoMaterialActivity
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.CornerUtil
import com.valtebex.library_base.util.DensityUtils
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.SPUtils
import com.valtebex.library_base.util.ToastUtils
import com.ralvatec.recoups.common.util.DateUtil

/**
 * 用户中心
 */
class UserFragment : BaseFragment<UserViewModel, FragmentHomeUserBinding>() {
    /**
     * Inflates the binding with attachToParent false, so the caller decides where the root view is
     * attached.
     */
    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeUserBinding {
        return FragmentHomeUserBinding.inflate(inflater, container, false)
    }

    /**
     * Each resume repaints the team panel from whatever Constant holds now and calls
     * isShowRedPoint, so changes made on other screens appear here.
     */
    override fun onResume() {
        super.onResume()
        upData()
        mViewModel.isShowRedPoint()
    }

    /**
     * Assigned only when a bind dialog is opened, from tvBind or from option 1 of the select
     * dialog. Every use is guarded by isInitialized because the user may never have opened one.
     */
    lateinit var bindTuanZDialog: BindTuanZDialog
    /**
     * Assigned in popSelectUseTypeDialog and holds only the most recently opened dialog, so
     * dismiss reaches that one.
     */
    lateinit var selectUseTypeDialog: SelectUseTypeDialog

    /**
     * Picks the team-panel texts from login state and Constant.teaMemberModel. When logged out, or
     * logged in with no model, name and time are both '--' and tvBind is selected. Type 0 shows
     * the leader name with a date range or '长期'. Type 1 shows the name with '--', which setTishi
     * displays as '长期', and deselects tvBind.
     */
    fun upData() {
        if (Constant.isLogin()) {
            alreadyLogin()
            mViewModel.isShowMessageRedPoint()
            if (Constant.teaMemberModel != null) {
                if (Constant.teaMemberModel!!.type == 0) {
                    if (Constant.teaMemberModel!!.cooperation_start != null && Constant.teaMemberModel!!.cooperation_end != null) {
                        // If isMoreThanTwoYears holds for the end time, the text is '长期' and
                        // iconTips appears, and its click shows the explanatory toast. Otherwise
                        // start and end are each formatted by format14 and joined with '-', and
                        // iconTips is hidden.
                        if (DateUtil.isMoreThanTwoYears(Constant.teaMemberModel!!.cooperation_end.toLong())) {
                            binding.iconTips.visibility = View.VISIBLE
                            setTishi(
                                Constant.teaMemberModel!!.group_master_name,
                                "长期", View.GONE, ""
                            )
                        } else {
                            setTishi(
                                Constant.teaMemberModel!!.group_master_name,
                                DateUtil.format14(Constant.teaMemberModel!!.cooperation_start.toLong()) + "-" +
                                        DateUtil.format14(Constant.teaMemberModel!!.cooperation_end.toLong()),
                                View.GONE, ""
                            )
                            binding.iconTips.visibility = View.GONE
                        }
                    } else {
                        binding.iconTips.visibility = View.VISIBLE
                        setTishi(
                            Constant.teaMemberModel!!.group_master_name,
                            "长期",
                            View.GONE, ""
                        )
                    }
                    binding.tvBind.isSelected = true
                } else if (Constant.teaMemberModel!!.type == 1) {
                    setTishi(
                        Constant.teaMemberModel!!.group_master_name,
                        "--",
                        View.GONE, "待同意"
                    )
                    binding.tvBind.isSelected = false
                } else if (Constant.teaMemberModel!!.type == 2 || Constant.teaMemberModel!!.type == 3) {
                    setTishi(
                        "--",
                        "--",
                        View.VISIBLE, "立即申请"
                    )
                    binding.tvBind.isSelected = true
                }
            } else {
                setTishi(
                    "--",
                    "--",
                    View.VISIBLE, "立即申请"
                )
                binding.tvBind.isSelected = true
            }
        } else {
            setTishi(
                "--",
                "--",
                View.VISIBLE, "立即申请"
            )
            noLogin()
        }
    }


    /**
     * tvTime shows '--' whenever logged out, whatever is passed. When logged in, a passed '--' is
     * shown as '长期', and any other string is shown as is. For example, setTishi(name, '--', …)
     * while logged in shows '长期'.
     */
    fun setTishi(name: String, time: String, visi: Int, tishi: String) {

        binding.tvName.text = name
        binding.tvTime.text = if (!Constant.isLogin()) {
            "--"
        } else if (time == "--") {
            "长期"
        } else {
            time
        }
    }

    /**
     * Sets the header for the current login state, wires the tip toast and the bind click, and
     * styles the refresh spinner. tvBind starts selected until upData or an observer changes it.
     */
    override fun initView() {
        if (Constant.isLogin()) {
            alreadyLogin()
        } else {
            noLogin()
        }
        binding.btnLogout.visibility = if (Constant.isLogin()) View.VISIBLE else View.GONE
        binding.iconTips.clickDelay {
            ToastUtils.showLongToast("自用用户将自动分配系统管理员团长,无障碍享受完整服务")
        }
        binding.tvBind.isSelected = true
        // The spinner scales in and comes to rest at an offset of 250 pixels from the top.
        binding.swUserRefresh.setProgressViewEndTarget(true, 250)
        binding.swUserRefresh.setProgressBackgroundColorSchemeResource(R.color.white2)
        binding.swUserRefresh.setColorSchemeResources(R.color.white)
        binding.tvBind.clickDelay {
            // The dialog opens only when Constant.login() returns true. Its callback forwards the
            // entered link or code and its type to teamJoin.
            if (Constant.login()) {
                bindTuanZDialog =
                    DialogManage.bindTuanZDialog(
                        mContext
                    ) { linkOrCode, type ->
                        mViewModel.teamJoin(linkOrCode, type)
                    }
            }
        }
        CornerUtil.clipViewCornerByDp(binding.ivUserHead, DensityUtils.dp2px(40f))
        binding.btnLogout.clickDelay {
            // On confirm, login state is cleared and EVENT_LOGOUT is posted. upData then runs,
            // takes its logged-out branch, resets the team texts and calls noLogin.
            DialogManage.logoutDialog(mContext) {
                //退出登录
                Constant.logout()
                EventBusUtils.post(EventCode.EVENT_LOGOUT)
                upData()
            }
        }
    }

    override fun initData() {
        // Success counts only when msg equals 'ok'; any other message on this path does nothing.
        // On success, every dialog that exists is dismissed, the team member is refetched, and
        // RETRIEVE_LEADER is posted.
        mViewModel.teamJoinData.observe(this, {
            if (it.msg == "ok") {
                if (::bindTuanZDialog.isInitialized) {
                    bindTuanZDialog.dismiss()
                }
                if (::selectUseTypeDialog.isInitialized) {
                    selectUseTypeDialog.dismiss()
                }
                ToastUtils.showShortToast(getString(R.string.bing_tuan_submitted))
                mViewModel.myTeamMember()
                EventBusUtils.post(EventCode.RETRIEVE_LEADER)
            }
        }, {
            // Error messages containing the bing_tuan_error_code or bing_tuan_error_apply string
            // are shown inside the bind dialog as setUpdateCuo(1) or setUpdateCuo(2). If the
            // dialog was never created, or the text matches neither string, the message becomes a
            // toast.
            if (::bindTuanZDialog.isInitialized && it.msg.contains(getString(R.string.bing_tuan_error_code))) {
                bindTuanZDialog.setUpdateCuo(1)
            } else if (::bindTuanZDialog.isInitialized && it.msg.contains(getString(R.string.bing_tuan_error_apply))) {
                bindTuanZDialog.setUpdateCuo(2)
            } else {
                ToastUtils.showShortToast(it.msg)
            }
        })
        // Shows the update red point and stores the same flag in SPUtils under the key
        // 'VersionUpdate'.
        mViewModel.redPointData.observe(this, {
            binding.updateNoneRedPoint.visibility =
                if (it.data.versionUpdate) View.VISIBLE else View.GONE
            SPUtils.put("VersionUpdate", it.data.versionUpdate)
        })
        // The loading dialog is dismissed on both outcomes. Non-null data is stored in Constant
        // and painted as name, '--' and tvBind deselected. Null data clears any stored model
        // without repainting.
        mViewModel.myTeamMemberData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            if (it.data != null) {
                Constant.teaMemberModel = it.data
                setTishi(
                    Constant.teaMemberModel!!.group_master_name,
                    "--",
                    View.GONE, "待同意"
                )
                binding.tvBind.isSelected = false
            } else {
                if (Constant.teaMemberModel != null) {
                    Constant.clearTeaMemberModel()
                }
            }
        }, {
            LoadingDialog.getInstance().dismiss()
        })

        mViewModel.infoLiveData.observe(this, {
            var shuaXinUser = false
            // The spinner is stopped here and in the error branch, so a pull-to-refresh ends
            // whether info() succeeds or fails.
            binding.swUserRefresh.isRefreshing = false
            // Compare the grade before userInfo is overwritten below. With no earlier userInfo, or
            // a changed grade, EVENT_VIP_UPGRADE is posted as well as EVENT_USER_INFO.
            shuaXinUser = if (Constant.userInfo != null) {
                it.data.grade != Constant.userInfo!!.grade
            } else {
                true
            }
            Constant.userInfo = it.data
            alreadyLogin()
            // Events go out 300 ms after the views are updated, and EVENT_VIP_UPGRADE brings this
            // fragment back through alreadyLogin().
            Handler().postDelayed({
                EventBusUtils.post(EventCode.EVENT_USER_INFO)
                if (shuaXinUser) {
                    EventBusUtils.post(EventCode.EVENT_VIP_UPGRADE)
                }
            }, 300)
        }, {
            ToastUtils.showShortToast(it.msg)
            binding.swUserRefresh.isRefreshing = false
        })
    }

    /**
     * Option 1 opens the bind dialog with the same teamJoin callback that tvBind uses. Option 2
     * calls teamJoin directly with an empty code and type 3. Other values do nothing. isBlack is
     * passed straight through to the dialog.
     */
    fun popSelectUseTypeDialog(isBlack: Boolean) {
        selectUseTypeDialog =
            DialogManage.selectUseTypeDialog(mContext, isBlack) {
                if (it == 1) {
                    bindTuanZDialog = DialogManage.bindTuanZDialog(mContext) { linkOrCode, type ->
                        mViewModel.teamJoin(linkOrCode, type)
                    }
                } else if (it == 2) {
                    mViewModel.teamJoin("", 3)

                }
            }
    }

    /**
     * Every navigation entry except customer service is gated by Constant.login(). The header and
     * avatar clicks call it only for its side effect and ignore the result.
     */
    override fun initListener() {
        binding.flKeFu.clickDelay {
            DialogManage.kefuCodeDialog(mContext, null)
        }
        binding.tvChangeBind.clickDelay {
            if (Constant.login()) {
                popSelectUseTypeDialog(true)
            }
        }
        binding.llUserTop.clickDelay {
            Constant.login()
        }
        // Pull-to-refresh waits 500 ms before calling info(); the infoLiveData observer stops the
        // spinner afterwards.
        binding.swUserRefresh.setOnRefreshListener {
            Handler().postDelayed({
                mViewModel.info()
            }, 500)
        }
        binding.ivUserHead.clickDelay {
            Constant.login()
        }
        binding.llDouyin.clickDelay {
            if (Constant.login()) {
                DouyinManagementActivity.start()
            }
        }
        binding.llMaterialVideo.clickDelay {
            if (Constant.login()) {
                MaterialVideoDownloadActivity.start()
            }
        }

        binding.relatVideoMaterial.clickDelay {
            if (Constant.login()) {
                VideoMaterialActivity.start()
            }
        }
        binding.relatWindowMager.clickDelay {
            if (Constant.login()) {
                WindowManagementActivity.start()
            }
        }
        binding.llSetting.clickDelay {
            if (Constant.login()) {
                SettingActivity.start()
            }
        }
    }

    private fun alreadyLogin() {
        binding.swUserRefresh.isEnabled = true
        // Constant.userInfo must already be set before this runs, or the !! throws. It is called
        // only after an isLogin() check, after userInfo is assigned in the info observer, or on
        // events EVENT_LOGIN and EVENT_VIP_UPGRADE.
        val userInfo = Constant.userInfo!!
        binding.btnLogout.visibility = View.VISIBLE
        GlideUtils.setImgCircleCrop(
            binding.ivUserHead,
            com.xuexiang.xupdate.R.drawable.ic_no_square,
            userInfo.head_img
        )
        binding.tvUserName.text = userInfo.nick_name
        // Builds the label by prefixing ayx_id, so an id of 1234 reads 'ID 1234'.
        binding.tvUserId.text = "ID " + userInfo.ayx_id
        binding.tvUserId.visibility = View.VISIBLE
        // no team member model yet: leave the bind label unchanged
        if (Constant.teaMemberModel?.type == 0) {
            binding.tvChangeBind.text = "换绑"
        } else if (Constant.teaMemberModel?.type == 1) {
            binding.tvChangeBind.text = "换绑中"
        } else if (Constant.teaMemberModel?.type == 2 || Constant.teaMemberModel?.type == 3) {
            binding.tvChangeBind.text = "立即申请"

        }
    }

    /**
     * Resets the header to the logged-out look and disables pull-to-refresh, so no info() refresh
     * can start while logged out. The team texts are left to upData/setTishi.
     */
    private fun noLogin() {
        binding.ivUserHead.setImageResource(com.xuexiang.xupdate.R.drawable.ic_no_square)
        binding.btnLogout.visibility = View.GONE
        binding.tvUserName.text = "立即登录"
        binding.tvUserId.visibility = View.GONE
        binding.swUserRefresh.isEnabled = false
        binding.tvChangeBind.text = "立即申请"
    }

    /**
     * Events other than the five listed get only the base handling. EVENT_SIGN_IN_BUY_SUCCESS
     * refetches user info after 500 ms. The info observer then repaints and may post
     * EVENT_VIP_UPGRADE, which returns here as another alreadyLogin.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        super.onReceiveEvent(event)
        LogUtils.e("2324234")
        if (event.code == EventCode.EVENT_LOGIN) {
            alreadyLogin()
        } else if (event.code == EventCode.EVENT_LOGOUT) {
            noLogin()
        } else if (event.code == EventCode.EVENT_VIP_UPGRADE) {
            alreadyLogin()
        } else if (event.code == EventCode.EVENT_SIGN_IN_BUY_SUCCESS) {
            //获取用户信息
            Handler().postDelayed({
                mViewModel.info()
            }, 500)
        } else if (event.code == EventCode.REFRESH_TEAM_STATE) {
            // REFRESH_TEAM_STATE repeats the full resume refresh when logged in, and resets to the
            // logged-out view otherwise.
            if (Constant.isLogin()) {
                alreadyLogin()
                mViewModel.isShowMessageRedPoint()
                upData()
            } else {
                setTishi(
                    "--",
                    "--",
                    View.GONE, "立即申请"
                )
                noLogin()
            }
        }
    }

    //是否开启eventbus通信
    override fun isRegisteredEventBus(): Boolean = true
}
