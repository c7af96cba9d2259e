/*
 * Shows a paged list of rules, each of which acts when ROI stays below a value while spend exceeds
 * an amount, and lets the user switch rules on or off, open them for editing, or delete them.
 * initView, onResume and login or logout events all check the login state: they either show the
 * not-logged-in panel or show the loading panel and request page 1 through search. The observers
 * in initData then fill the adapter, end the refresh or load-more state and pick the panel to show
 * through showEmpty. A toggle result, or a successful delete, reloads page 1, so the rows always
 * reflect the server's state.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.FragmentLossShutBinding
import com.valtebex.aiyouxuan.model.WarningRuleListModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillViewModel
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.StringUtils
import com.valtebex.library_base.util.ToastUtils
import com.valtebex.library_base.clickDelay
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 预警规则列表
 */
class LossShutFragment : BaseFragment<HomePushWillViewModel, FragmentLossShutBinding>() {
    /**
     * Created on first access in initView; being an inner class, it can call mViewModel directly.
     */
    private val historyAdapter by lazy { OnlineSalesAdapter() }


    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLossShutBinding {
        // attachToParent is false, so container only supplies layout params and the root is not
        // added to it here.
        return FragmentLossShutBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.rvRealLiveRecyclerView.adapter = historyAdapter
        LogUtils.e("登录状态" + Constant.isLogin())
        // Logged out shows only the not-logged-in panel and sends no request.
        if (Constant.isLogin()) {
            showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
            search(true)
        } else {
            showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
        }

    }

    /**
     * Repeats initView's check, so page 1 is fetched again each time the fragment resumes,
     * including on return from NewAddLossShutActivity.
     */
    override fun onResume() {
        super.onResume()
        if (Constant.isLogin()) {
            showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
            search(true)
        } else {
            showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
        }
    }

    /**
     * 搜索
     */
    fun search(isFirstPage: Boolean) {
        // Only a first-page flag is passed, so the current page position must be tracked by the
        // view model.
        mViewModel.warningRuleList(isFirstPage)
    }

    override fun initData() {
        // Both refresh and load-more are finished because either one may have started the request.
        mViewModel.warningRuleListData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            // Removing the footer before each result keeps the end-of-list footer from stacking
            // and lets a refresh drop it.
            historyAdapter.removeAllFooterView()
            // A null or empty list leaves the adapter's rows unchanged.
            it.data.list?.let { lists ->
                if (lists.size > 0) {
                    // A response with next_page_id 2 replaces the rows, and one with 3 or more
                    // appends to them.
                    if (it.data.next_page_id.toInt() >= 3) {
                        historyAdapter.addData(lists)
                    } else {
                        historyAdapter.setList(lists)
                    }
                }
            }
            // Zero total shows the no-content panel and stops further load-more requests.
            if (it.data.total == 0) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // This compares against the rows now held by the adapter. For example, total 28
                // with 20 + 8 rows loaded marks loading as finished and adds the end-of-list footer.
                if (it.data.total <= historyAdapter.data.size) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    // The footer is inflated with the application context; LinkMovementMethod
                    // makes any link spans in its text respond to taps.
                    val view =
                        View.inflate(
                            AppUtils.getApplication(),
                            R.layout.footer_permission,
                            null
                        )
                    val footerTv = view.findViewById<TextView>(R.id.tv_footer_permission_content)
                    footerTv.movementMethod = LinkMovementMethod.getInstance()
                    footerTv.text = getString(R.string.list_complete_load)
                    historyAdapter.addFooterView(view)
                }
            }

        }, {
            // Any failed list request ends both swipe states and shows the no-network panel,
            // whichever page was asked for.
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            LoadingDialog.getInstance().dismiss()
            showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
        })

        // Page 1 is reloaded on every outcome, success or failure, so a switch whose change did
        // not apply is reset from the server data; the toast only appears when msg is "success".
        mViewModel.warningRuleChangeStateData.observe(this, {
            if (it.msg == "success") {
                ToastUtils.showShortToast("状态已更新")
            }
            search(true)
        }, {
            ToastUtils.showShortToast(it.msg)
            search(true)
        })

        // The list is reloaded only for a "success" msg; any other msg is shown and the rows stay
        // as they are.
        mViewModel.warningRuleDeleteData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            if (it.msg == "success") {
                ToastUtils.showShortToast("删除成功")
                search(true)
            } else {
                ToastUtils.showShortToast(it.msg)
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
    }

    override fun initListener() {
        // Pull-to-refresh asks for page 1 and load-more asks for the next page.
        binding.srlRefresh.setOnRefreshListener {
            search(true)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            search(false)
        }
        binding.reAddLossShut.clickDelay {
            // The editor opens with a null rule, meaning a new one, only when Constant.login()
            // returns true.
            if (Constant.login()) {
                NewAddLossShutActivity.start(null)
            }
        }
        // Receives taps on views registered with addChildClickViewIds and opens the editor filled
        // with that row's rule.
        historyAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.swRoot -> {
                    val warningRuleListModel = historyAdapter.getItem(position)
                    NewAddLossShutActivity.start(warningRuleListModel)
                }
            }
        }
    }

    /**
     * Parameters map in order to the loading, no-content, no-network, not-logged-in and list
     * panels; every caller makes exactly one of them VISIBLE.
     */
    private fun showEmpty(loading: Int, noSearch: Int, history: Int, isLogin: Int, refresh: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = noSearch
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = history
        binding.emptyRankNoLogin.llEmptyRankNoLogin.visibility = isLogin
        binding.srlRefresh.visibility = refresh
    }

    /**
     * Returning true registers this fragment for events, which are delivered to onReceiveEvent.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            // Login and logout are handled alike, by re-reading the login state.
            EventCode.EVENT_LOGIN, EventCode.EVENT_LOGOUT -> {
                if (Constant.isLogin()) {
                    showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
                    search(true)
                } else {
                    showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
                }
            }
        }
    }


    /**
     * 列表
     */
    inner class OnlineSalesAdapter :
        BaseQuickAdapter<WarningRuleListModel, BaseViewHolder>(R.layout.item_pushwill_loss_shut) {
        private val customTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.getInstance().getLatoMedium())

        init {
            // Without this, taps on swRoot would not reach setOnItemChildClickListener.
            addChildClickViewIds(R.id.swRoot)
        }

        override fun convert(helper: BaseViewHolder, item: WarningRuleListModel) {
            // Holders are never reused, so a switch never keeps a listener from an earlier item
            // when its checked state is set below.
            helper.setIsRecyclable(false)
            helper.setText(R.id.tvName, item.name)
            item.create_time?.let {
                // Splits at "T" or at a double space, then shows the first part, two spaces and
                // the second part; any later parts are dropped.
                var timeSplit = it.split("T", "  ")
                helper.setText(R.id.tvTime, "创建: ${timeSplit[0]}" + "  " + timeSplit[1])
            }

            var swOpenSwitch = helper.getView<Switch>(R.id.swOpenSwitch)
            swOpenSwitch!!.tag = helper.layoutPosition
            // Only states 0 and 1 set the switch; any other value leaves it as inflated.
            if (item.state == 0) {
                swOpenSwitch.isChecked = false
            } else if (item.state == 1) {
                swOpenSwitch.isChecked = true
            }
            // Own rules show "我" and one background; rules from others show "团长" and a different
            // background.
            if (item.self_create) {
                helper.setText(R.id.tvRuleCreator, "我")
                helper.setBackgroundResource(
                    R.id.reDele,
                    R.drawable.bg_top_left_right_rounded10
                )
            } else {
                helper.setText(R.id.tvRuleCreator, "团长")
                helper.setBackgroundResource(
                    R.id.reDele,
                    R.drawable.bg_top_left_right_qian_rounded10
                )
            }
            // range_type values other than 1, 2 and 3 leave the mode text as inflated.
            if (item.range_type == 1) {
                helper.setText(R.id.tvMonitoringMode, "全部抖音号")
            } else if (item.range_type == 2) {
                helper.setText(R.id.tvMonitoringMode, "抖音号")
            } else if (item.range_type == 3) {
                helper.setText(R.id.tvMonitoringMode, "带货视频")
            }
            // min_consume_amount is divided by 1000 before formatting, so 15000 appears as 15.
            helper.setText(
                R.id.tvRule, SpannableStringUtils.getBuilder()
                    .appendStr("ROI持续低于")
                    .appendStr(StringUtils.Keep2Add0DecimalPlaces3(item.max_roi))
                    .appendStr("且消耗超出")
                    .appendStr(
                        StringUtils.Keep2Add0DecimalPlaces3((item.min_consume_amount / 1000).toDouble()
                        )
                    )
                    .appendStr("元时执行").create()
            )
            // Only self-created rules can be deleted, after the confirmation dialog; the
            // warningRuleDelete observer closes the loading dialog and handles the result.
            helper?.getView<View>(R.id.reDele)!!.clickDelay {
                if (item.self_create) {
                    DialogManage.deleRultDialog(mContext) {
                        LoadingDialog.getInstance().show()
                        mViewModel.warningRuleDelete(item.id)
                    }
                } else {
                    ToastUtils.showShortToast("该规则由团长创建，无法删除")
                }
            }
            helper?.getView<View>(R.id.swRoot)!!.clickDelay {
                NewAddLossShutActivity.start(item)
            }
            // Attached after isChecked is set, so binding the row sends no request; each user
            // toggle sends state 1 or 0 and then leads to a page-1 reload.
            swOpenSwitch!!.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    mViewModel.warningRuleChangeState(item.id, 1)
                } else {
                    mViewModel.warningRuleChangeState(item.id, 0)
                }
            }
        }
    }

}
