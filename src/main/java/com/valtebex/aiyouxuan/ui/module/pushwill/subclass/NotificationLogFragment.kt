/*
 * Shows a paged list of warning notifications for a date range and swaps between placeholder views
 * for loading, empty, network-error and logged-out states. The shared startTime and endTime
 * strings are set by initView, by the four range tabs (through liveNormal then liveSelect) or by
 * the custom-range dialog, and search passes them to the view model. Results come back through the
 * warningNotifyListData observer, which either replaces or appends the adapter's data and adds a
 * footer once everything is loaded. Login and logout events restart the query from the first page
 * or show the login placeholder.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.FragmentNotificationLogBinding
import com.valtebex.aiyouxuan.model.GetNotificationListModel
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillViewModel
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.drawableBottom
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.NumberFormatUtils
import com.valtebex.library_base.util.SPUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format

/**
 * 预警通知
 */
class NotificationLogFragment :
    BaseFragment<HomePushWillViewModel, FragmentNotificationLogBinding>() {
    /**
     * Both bounds use the yyyy-MM-dd form and are read on every search call, including
     * pull-to-refresh and load-more, so paging always stays within the range last chosen.
     */
    var startTime = "" //开始时间
    var endTime = "" //结束时间
    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNotificationLogBinding =
        FragmentNotificationLogBinding.inflate(inflater, container, false)

    /**
     * 查询预警通知
     */
    fun search(isFirstPage: Boolean) {
        // Passing true asks for the first page of the current range; the observer in initData then
        // replaces the list instead of appending.
        mViewModel.warningNotifyList(isFirstPage, startTime, endTime)
    }

    /**
     * 初始化View
     */
    override fun initView() {
        // Defaults to today for both bounds, the same range that tab 0 in liveSelect produces.
        startTime = DateUtil.somedayDate(0).format("yyyy-MM-dd")
        endTime = DateUtil.somedayDate(0).format("yyyy-MM-dd")
        SPUtils.put("NOTIFICATION_TIME_IDENTIFICATION", "")
        // The lazy adapter is created on first access here, before any response can arrive.
        binding.rvRealLiveRecyclerView.adapter = historyAdapter

        if (Constant.isLogin()) {
            mViewModel.appUserDyBindMyTiktoks()
            search(true) //请求数据
            // The loading placeholder stays visible until the first response; the error callback
            // in initData checks this state to decide whether to show the network-error view.
            showEmpty(loading = View.VISIBLE, refresh = View.GONE) //显示加载中
        } else {
            showEmpty(isLogin = View.VISIBLE, refresh = View.GONE)
        }
        // 今天
        binding.tvToday.clickDelay {
            // Each tab runs only when Constant.login() returns true; liveNormal clears every tab
            // before liveSelect highlights one, so at most one tab is marked at a time.
            if (Constant.login()) {
                liveNormal()
                liveSelect(0)
            }
        }
        // 昨天
        binding.tvYesterday.clickDelay {
            if (Constant.login()) {
                liveNormal()
                liveSelect(1)
            }
        }
        // 7天时间
        binding.tv7Day.clickDelay {
            if (Constant.login()) {
                liveNormal()
                liveSelect(2)
            }
        }
        // 30天时间
        binding.tv30Day.clickDelay {
            if (Constant.login()) {
                liveNormal()
                liveSelect(3)
            }
        }
        // 选择时间
        binding.reSelectTime.clickDelay {
            if (Constant.login()) {
                // A custom range clears all four tabs and shows viewSelectTime instead, so the
                // dialog's range and a tab are never shown as active together.
                DialogManage.selectTimeNoticeDialog(mContext) { start, end ->
                    startTime=start
                    endTime=end
                    search(true) //请求数据
                    liveNormal()
                    binding.viewSelectTime.visibility = View.VISIBLE
                }

            }
        }

    }

    /**
     * 列表数据
     */
    private val historyAdapter by lazy { OnlineSalesAdapter() }

    /**
     * Binds one notification per row, building display strings from the model's raw text and
     * numeric fields.
     */
    inner class OnlineSalesAdapter :
        BaseQuickAdapter<GetNotificationListModel, BaseViewHolder>(R.layout.item_notificationlog) {
        override fun convert(holder: BaseViewHolder, item: GetNotificationListModel) {
            holder.setText(R.id.tvName, item.trigger_title)//触发类型
            holder.setText(R.id.tv_item_search_live_title, item.video_title)//视频名称
            if (item.trigger_time !=null){ //触发时间
                // Splits on either a "T" or two spaces, so a value such as "yyyy-MM-ddTHH:mm:ss"
                // becomes a date part and a time part, shown joined by two spaces.
                val result = item.trigger_time.split("T", "  ")
                    .toTypedArray()
                holder.setText(
                    R.id.tvTrigger,"触发: "+ result[0] + "  " + result[1]
                )
            }
            if (item.create_time !=null){//创建时间
                val result = item.create_time.split("T", "  ")
                    .toTypedArray()
                holder.setText(
                    R.id.tvTime, "创建: "+result[0] + "  " + result[1]
                )
            }

            holder.setText(R.id.tvSteata, item.state_name)//状态
            holder.setText(R.id.tvDouyin, item.dy_nick_name)//抖音名称
            // A ROI of zero or below is shown as a plain "0" and not passed to the formatter.
            holder.setText(
                R.id.tvROI,
                if (item.roi > 0.0) StringUtils.Keep2Add0DecimalPlaces3(item.roi) else "0"
            )
            holder.setText(
                R.id.tv_item_search_live_max_look_num,
                SpannableStringUtils.getBuilder()
                    .appendStr(
                        NumberFormatUtils
                            .formatNum(item.click_times.toString())
                    ).create()
            )//点击次数
            holder.setText(
                R.id.tvItemCarrying,
                SpannableStringUtils.getBuilder()
                    .appendStr(
                        NumberFormatUtils
                            .formatNum(item.transaction_cnt.toString())
                    ).create()
            )//Carrying number 带货量

            // The amount is divided by 1000 before formatting; for example 12345 becomes 12.345
            // and is then handed to Keep2Add0DecimalPlaces3. Values of zero or below show "0".
            holder.setText(
                R.id.tv_item_search_live_goods_num,
                SpannableStringUtils.getBuilder()
                    .appendStr(
                        if (item.transaction_amount.toDouble() > 0.0) StringUtils.Keep2Add0DecimalPlaces3(
                            item.transaction_amount.toDouble() / 1000
                        ).toString() else "0"
                    ).create()
            )//流水

            // Uses the same divide-by-1000 rule and the same "0" for non-positive values as the
            // transaction amount above.
            holder.setText(
                R.id.tv_item_search_live_sales2,
                if (item.consume_amount.toDouble() > 0.0) StringUtils.Keep2Add0DecimalPlaces3(
                    item.consume_amount.toDouble() / 1000
                ).toString() else "0"
            )//花费

        }
    }

    override fun initData() {
        // 监听预警通知数据
        mViewModel.warningNotifyListData.observe(this, {
            // Both finishRefresh and finishLoadMore are called because the response does not say
            // whether a pull-to-refresh or a load-more started the request.
            LoadingDialog.getInstance().dismiss()
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            // Removing footers first keeps the "all loaded" footer from stacking up when later
            // pages or refreshes arrive.
            historyAdapter.removeAllFooterView()//移除脚部

            // A next_page_id of 3 or more is treated as a later page and appended; anything lower
            // counts as a first-page response. For example, 2 replaces the list and 3 adds to it.
            if (it.data.next_page_id.toInt() >= 3) {
                historyAdapter.addData(it.data.list)
            } else {
                if (it.data?.list != null && it.data.list.size > 0) {
                    historyAdapter.setList(it.data?.list)
                    showEmpty()
                } else {
                        showEmpty(noSearch = View.VISIBLE, refresh = View.GONE)

                    // An empty first page also stops load-more, so the refresh layout does not ask
                    // for further pages.
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                }
            }
            // Once the server total is no more than the rows held, load-more is stopped and the
            // footer is added; for example, a total of 25 with 25 rows loaded triggers it.
            if (historyAdapter.data.size > 0 && it.data.total <= historyAdapter.data.size) {
                //已加载完所有数据
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
                //加载脚部
                val view =
                    View.inflate(
                        AppUtils.getApplication(),
                        R.layout.footer_permission,
                        null
                    )
                val footerPermissionContentLl =
                    view.findViewById<TextView>(R.id.tv_footer_permission_content)
                footerPermissionContentLl.movementMethod =
                    LinkMovementMethod.getInstance()
                footerPermissionContentLl.text = getString(R.string.list_complete_load)
                historyAdapter.addFooterView(view)
            }

        }, {
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            LoadingDialog.getInstance().dismiss()
            // The error view replaces only the initial loading state; if rows are already on
            // screen, a failed refresh or load-more leaves them visible.
            if (binding.emptyRankLoading.llEmptyRankLoading.visibility == View.VISIBLE) {
                showEmpty(history = View.VISIBLE, refresh = View.GONE)
            }
        })
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        //下拉刷新
        binding.srlRefresh.setOnRefreshListener {
            search(true) //请求数据
        }
        //加载更多
        binding.srlRefresh.setOnLoadMoreListener {
            search(false) //请求数据
        }

        // The result of Constant.login() is ignored here; the list reloads through onReceiveEvent
        // when a login event arrives.
        binding.emptyRankNoLogin.btnEmptyRankNoLogin.clickDelay {
            Constant.login()
        }
    }

    /**
     * 展示不同的UI状态View
     * @param loading Int 加载中
     * @param noSearch Int 没有内容
     * @param history Int 网络错误
     * @param isLogin Int 没有登录
     * @param refresh Int 刷新控件
     */
    private fun showEmpty(
        loading: Int = View.GONE,
        noSearch: Int = View.GONE,
        history: Int = View.GONE,
        isLogin: Int = View.GONE,
        refresh: Int = View.VISIBLE
    ) {
        // Every call sets all five views, so callers pass only the ones that differ from the
        // defaults; a bare showEmpty() hides every placeholder and shows only the list.
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = noSearch
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = history
        binding.emptyRankNoLogin.llEmptyRankNoLogin.visibility = isLogin
        binding.srlRefresh.visibility = refresh
    }

    /**
     * Positions 0 to 3 map to today, yesterday, the last 7 days and the last 30 days; for
     * positions 2 and 3 the start goes back 7 or 30 days and the end is today.
     */
    private fun liveSelect(position: Int) {
        val textView: TextView? = when (position) {
            0 -> {
                startTime = DateUtil.somedayDate(0).format("yyyy-MM-dd")
                endTime = DateUtil.somedayDate(0).format("yyyy-MM-dd")
                binding.tvToday
            }
            1 -> {
                startTime = DateUtil.somedayDate(-1).format("yyyy-MM-dd")
                endTime = DateUtil.somedayDate(-1).format("yyyy-MM-dd")
                binding.tvYesterday
            }
            2 -> {
                startTime = DateUtil.somedayDate(-7).format("yyyy-MM-dd")
                endTime = DateUtil.somedayDate(0).format("yyyy-MM-dd")
                binding.tv7Day
            }
            3 -> {
                startTime = DateUtil.somedayDate(-30).format("yyyy-MM-dd")
                endTime = DateUtil.somedayDate(0).format("yyyy-MM-dd")
                binding.tv30Day
            }

            else -> null
        }
        // The search is sent before the tab is styled and uses the dates just assigned above.
        search(true) //请求数据
        textView?.isSelected = true
        textView?.setTextColor(requireContext().getColor(R.color.cl_red1))
        textView?.drawableBottom(R.drawable.bg_tongzhi_dian)
        SPUtils.put("NOTIFICATION_TIME_IDENTIFICATION", "")
    }

    /**
     * Resets all four tabs to unselected black text with no bottom drawable and no fake bold, and
     * hides the custom-range marker; callers then apply one highlight.
     */
    fun liveNormal() {
        binding.tvToday.isSelected = false
        binding.tvToday.setTextColor(requireContext().getColor(R.color.cl_black_4D4D4E))
        binding.tvToday?.drawableBottom()
        binding.tvToday?.paint?.isFakeBoldText = false


        binding.tvYesterday.isSelected = false
        binding.tvYesterday.setTextColor(requireContext().getColor(R.color.cl_black_4D4D4E))
        binding.tvYesterday?.drawableBottom()
        binding.tvYesterday?.paint?.isFakeBoldText = false

        binding.tv7Day.isSelected = false
        binding.tv7Day.setTextColor(requireContext().getColor(R.color.cl_black_4D4D4E))
        binding.tv7Day?.drawableBottom()
        binding.tv7Day?.paint?.isFakeBoldText = false

        binding.tv30Day.isSelected = false
        binding.tv30Day.setTextColor(requireContext().getColor(R.color.cl_black_4D4D4E))
        binding.tv30Day?.drawableBottom()
        binding.tv30Day?.paint?.isFakeBoldText = false

        binding.viewSelectTime.visibility = View.GONE


    }

    /**
     * 监听登录状态的改变
     */
    override fun onReceiveEvent(event: EventMessage<*>) {

        // Only EVENT_LOGIN and EVENT_LOGOUT cause a reload or the login placeholder.
        if (event.code == EventCode.EVENT_LOGIN || event.code == EventCode.EVENT_LOGOUT) {
            if (Constant.isLogin()) {
                //如果已经登录，则隐藏登录页面
                showEmpty(loading = View.VISIBLE, refresh = View.GONE)
                search(true) //请求数据
            } else {
                showEmpty(isLogin = View.VISIBLE, refresh = View.GONE)
            }

        }

    }

    /**
     * Returning true registers the fragment for events, which is how onReceiveEvent receives login
     * and logout changes.
     */
    override fun isRegisteredEventBus(): Boolean = true
}
