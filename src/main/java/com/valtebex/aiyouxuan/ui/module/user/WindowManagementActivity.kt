/*
 * Shows the goods in an authorised account's showcase. The user can switch accounts, search by
 * title, and in a management mode select goods to pin to the top or delete. The account list is
 * requested first, and its observer fills the account popup, sets dyOauthId from the first account
 * and calls search. The goods observer then replaces or appends rows and sets the empty, refresh
 * and end-of-list views. Selection state is split between the activity's selectAll flag, the id
 * list selectTitokList and each item's isSelect and isSelectVisibi flags, and the inner adapter
 * reads and changes all of them. Pin and delete send the selected ids as one comma-joined string,
 * and on success they leave management mode and reload page one.
 */
package com.valtebex.aiyouxuan.ui.module.user

import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityWindowManagementBinding
import com.valtebex.aiyouxuan.model.SortModel
import com.valtebex.aiyouxuan.model.WindowGoodsListModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.module.user.douyinmanagement.DouyinManagementActivity
import com.valtebex.aiyouxuan.widget.spinnernew.SingleRowPartShadowPopupView
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.addTextChangedListener
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.KeyboardUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.NumberFormatUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.StringUtils
import com.valtebex.library_base.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

class WindowManagementActivity : BaseActivity<UserViewModel, ActivityWindowManagementBinding>() {
    /**
     * The adapter is an inner class, so its rows write straight into the activity's selection
     * fields and binding.
     */
    private val historyAdapter: OnlineSalesAdapter by lazy { OnlineSalesAdapter() }
    /**
     * Created with an empty list; it is filled by setList once the account list arrives.
     */
    val sortPopupView: SingleRowPartShadowPopupView by lazy { SingleRowPartShadowPopupView(mContext, arrayListOf()) }
    /**
     * Id of the account whose goods are listed, sent with every search; it stays empty until the
     * account list or a popup selection sets it.
     */
    private var dyOauthId = ""
    /**
     * Last search text. search() overwrites it, so reloads after pin, delete or an account switch
     * keep the same filter.
     */
    private var keyword = ""
    /**
     * Mirrors the bottom select-all checkbox. It is cleared when any row is unchecked and set when
     * the checked count equals the adapter's row count.
     */
    var selectAll = false
    /**
     * Rebuilt on every goods response, so it holds only the latest page's results, not everything
     * shown.
     */
    lateinit var checkDataList: ArrayList<WindowGoodsListModel>
    /**
     * Accounts offered in the popup, in response order, with the first one marked selected.
     */
    lateinit var dataList: ArrayList<SortModel>
    /**
     * Reused buffer for joining ids. Each id is followed by a comma, so ids a and b are sent as
     * "a,b," with a trailing comma.
     */
    val selectString = StringBuilder()
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    companion object {
        lateinit var instance: DouyinManagementActivity
        /**
         * Launches through AppManager with no extras; the screen loads its own data from the view
         * model.
         */
        fun start() {
            AppManager.startActivity(WindowManagementActivity::class.java)
        }
    }


    /**
     * Ids of goods checked in management mode. Several places replace it with a new list instead
     * of clearing it, so don't keep a reference to it across calls.
     */
    lateinit var selectTitokList: ArrayList<String>
    override fun getBindingRoot() {
        setBinding(ActivityWindowManagementBinding.inflate(layoutInflater))

    }

    /**
     * The account request sent here is answered asynchronously in initData's observer, and that
     * observer starts the first goods search.
     */
    override fun initView() {
        binding.ivSettingBack.clickDelay { finish() }
        mViewModel.myTiktoks()
        binding.tvMyTalent.createPopupView(sortPopupView)
        binding.tvMyTalent.isClickEnabled { Constant.login() }
        binding.tvMyTalent.text = "达人"
        sortPopupView.isClickEnabled { true }
        binding.rvRealLiveRecyclerView.adapter = historyAdapter
        binding.tvManagement.isSelected = false
        selectTitokList = arrayListOf()
        binding.tvMyTalent.setWight(false)
    }

    override fun initData() {
        // Each observe call takes a success lambda and a failure lambda; failure here only
        // dismisses the loading dialog.
        mViewModel.myTiktoksListData.observe(this, {
            if (it.data != null && it.data!!.size > 0) {
                dataList = arrayListOf()
                // trendList is created here, before the first search, because the adapter writes
                // each row's trend values into it.
                trendList = arrayListOf()
                binding.llHasTiktok.visibility = View.VISIBLE
                binding.tvAuthorizedTiktok.visibility = View.GONE
                binding.tvMyTalent.text = it.data?.get(0)?.user_info_dto?.nickname
                GlideUtils.setImgCircleCrop(
                    binding.ivTiktokHead,
                    R.drawable.ic_no_head,
                    it.data?.get(0)?.user_info_dto?.avatar
                )
                // Set before search so the first query targets the first account, matching the
                // label and avatar set just above.
                dyOauthId = it.data!!.get(0).bean_id
                //进来后搜索列表
                search(true, keyword)
                it.data?.forEach {
                    dataList.add(
                        SortModel(
                            it.user_info_dto.avatar,
                            it.bean_id,
                            it.user_info_dto.nickname,
                            false
                        )
                    )
                }
                // Marks the first account selected so the popup agrees with the label and
                // dyOauthId.
                dataList.get(0).isSelect = true
                binding.tvMyTalent.text = dataList.get(0).text
                sortPopupView.setList(dataList)
            } else {
                // With no accounts, the goods area is hidden, the authorise prompt is shown, and
                // no search is sent.
                binding.llHasTiktok.visibility = View.GONE
                binding.tvAuthorizedTiktok.visibility = View.VISIBLE
            }
        }, {
            LoadingDialog.getInstance().dismiss()
        })

        mViewModel.myWindowGoodsListData.observe(this, {
            // The list is recreated before the addAll below, so earlier pages are dropped.
            checkDataList = arrayListOf()
            LoadingDialog.getInstance().dismiss()
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            // Removing footers before adding data keeps the end-of-list footer to at most one,
            // even after repeated refreshes.
            historyAdapter.removeAllFooterView()
            checkDataList.addAll(it.data?.result!!)
            // page_no arrives as a string. Page "1" replaces the rows; any other page appends, so
            // page "2" of 3 adds to what page "1" showed.
            if (it!!.data!!.page_no == "1") {
                historyAdapter.setList(it.data!!.result)
            } else {
                historyAdapter.addData(it.data!!.result)
            }
            // A total of "0" shows only the no-content view, hides the refresh layout and stops
            // further load-more requests.
            if (it.data!!.total_record == "0") {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                //没数据禁止加载更多
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                //全部加载完成
                if (it.data!!.page_no.toInt() >= it.data!!.total_page.toInt()) {
                    //没数据禁止加载更多
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    // Inflated with the application context rather than the activity.
                    val view1 = View.inflate(AppUtils.getApplication(), R.layout.footer_permission, null)
                    val tvTitolContent = view1.findViewById<TextView>(R.id.tv_footer_permission_content)
                    //部分文字可点击
                    tvTitolContent.movementMethod = LinkMovementMethod.getInstance()
                    tvTitolContent.text = getString(R.string.list_complete_load)
                    historyAdapter.addFooterView(view1)
                }
            }
        }, {
            binding.srlRefresh.finishRefresh()
            LoadingDialog.getInstance().dismiss()
        })
        mViewModel.goodsTopData.observe(this, {
            // Only a msg of "ok" counts as success. The same steps as leaving management mode are
            // run, then page one is reloaded with the current keyword and the list scrolls to the
            // top.
            if (it.msg == "ok") {
                ToastUtils.showShortToast("置顶成功")
                binding.tvManagement.setSelected(false)
                binding.tvManagement.setText("管理")
                binding.reBottom.visibility = View.GONE
                historyAdapter.setCheckVisiFalse()
                binding.ivCb.setImageResource(R.drawable.ic_red_select_normal)
                search(true, keyword)
                binding.rvRealLiveRecyclerView.smoothScrollToPosition(0)
            }
        }, {
            // On failure the server message is shown, and management mode and the selection stay
            // as they were.
            ToastUtils.showShortToast(it.msg)
        })
        mViewModel.goodsDeleData.observe(this, {
            // Mirrors the pin handler: leave management mode, reload page one and scroll to the
            // top.
            if (it.msg == "ok") {
                ToastUtils.showShortToast("删除成功")
                binding.tvManagement.setSelected(false)
                binding.tvManagement.setText("管理")
                binding.reBottom.visibility = View.GONE
                historyAdapter.setCheckVisiFalse()
                binding.ivCb.setImageResource(R.drawable.ic_red_select_normal)
                search(true, keyword)
                binding.rvRealLiveRecyclerView.smoothScrollToPosition(0)
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })
    }

    override fun initListener() {
        // Switching account updates the label, avatar and dyOauthId, then reloads page one with
        // the current keyword.
        sortPopupView.setOnSelectListener {
            binding.tvMyTalent.text = it.text
            GlideUtils.setImgCircleCrop(binding.ivTiktokHead, R.drawable.ic_no_head, it.key)
            dyOauthId = it.value
            //进来后搜索列表
            search(true, keyword)
        }
        binding.etMyLiveBroadcastListSearchEdit.setOnEditorActionListener { v, actionId, event -> onSearchAction(v, actionId, event) }
        //监听搜索框输入事件
        binding.etMyLiveBroadcastListSearchEdit.addTextChangedListener { s -> binding.ivMyLiveBroadcastListSearchClear.visibility = if (s.trim().isEmpty()) View.GONE else View.VISIBLE }
        //清空输入框
        binding.ivMyLiveBroadcastListSearchClear.clickDelay {
            // Clearing resets both the field and keyword, so the reload below lists all goods for
            // the account.
            binding.etMyLiveBroadcastListSearchEdit.setText("")
            keyword = ""
            LoadingDialog.getInstance().show()
          search(true, keyword)
        }
        binding.tvManagement.clickDelay {
            // The button's selected state is the management-mode flag.
            val selected = binding.tvManagement.isSelected
            LogUtils.e("状态" + selected)
            if (selected) {
                binding.tvManagement.setSelected(false)
                binding.tvManagement.setText("管理")
                binding.reBottom.visibility = View.GONE
                historyAdapter.setCheckVisiFalse()
                binding.ivCb.setImageResource(R.drawable.ic_red_select_normal)
            } else {
                // Entering management clears every check and resets the id list before the
                // checkboxes are shown, so earlier selections do not carry over.
                binding.tvManagement.setSelected(true)
                binding.tvManagement.setText("退出管理")
                binding.reBottom.visibility = View.VISIBLE
                historyAdapter.setAllCheckToFalse()
                selectAll = false
                historyAdapter.setCheckVisi()
                selectTitokList = arrayListOf()
            }
        }
        binding.llCb.clickDelay {
            // Select-all acts only on loaded rows; the adapter rebuilds selectTitokList to match.
            if (selectAll) {
                selectAll = false
                binding.ivCb.setImageResource(R.drawable.ic_red_select_normal)
                historyAdapter.setAllCheckToFalse()
            } else {
                selectAll = true
                binding.ivCb.setImageResource(R.drawable.ic_red_select_selected)
                historyAdapter.setAllCheckToTrue()
            }
        }
        binding.tvTopList.clickDelay {
            // Pinning needs at least one checked id. The ids are joined in the order they were
            // checked and passed to goodsTop.
            if (selectTitokList.isEmpty() || selectTitokList.size == 0) {
                ToastUtils.showShortToast("请勾选要置顶的商品")
            } else {
                selectString.clear()
                selectTitokList.forEach {
                    selectString.append(it + ",")
                }
                val toString = selectString.toString()
                mViewModel.goodsTop(toString)
            }
        }
        binding.tvDeleteList.clickDelay {
            // Same joining as pin, but passed to goodsDeleData.
            if (selectTitokList.isEmpty() || selectTitokList.size == 0) {
                ToastUtils.showShortToast("请勾选要删除的商品")
            } else {
                selectString.clear()
                selectTitokList.forEach {
                    selectString.append(it + ",")
                }
                val toString = selectString.toString()
                mViewModel.goodsDeleData(toString)
            }
        }
    }

    /**
     * 右下角软件盘搜索点击事件
     */
    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Handles the keyboard search action or a hardware Enter key-down. It returns true in both
        // cases, even when not logged in, so the key is consumed without a search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
            //登录判断
            if (Constant.login()) {
                //隐藏软件盘
                KeyboardUtils.hideKeyboard(mContext)
                //获取搜索内容
                keyword = binding.etMyLiveBroadcastListSearchEdit.text.toString().trim()
                //清空焦点
                binding.etMyLiveBroadcastListSearchEdit.clearFocus()
                //开始搜索
               search(true, keyword)
            }
            return true
        }
        return false
    }

    /**
     * 搜索橱窗商品列表
     * first：是否第一页
     */
     fun search(first: Boolean, keyword: String) {
        // Stores the keyword and sends the title and account id as the query map. first is passed
        // through unchanged with an empty first argument.
        this.keyword = keyword
        val map = mutableMapOf<String, Any>()
        map["title"] = keyword
        map["dy_oauth_id"] = dyOauthId
        mViewModel.myWindowGoodsList("", map, first)
    }

    /**
     * 设置缺省页面状态，并显示
     * loading：正在加载
     * noContent：没有内容
     * firstTimeNoContent：无网络页面
     * refresh：显示内容
     */
    private fun showEmpty(
        loading: Int,
        noContent: Int,
        firstTimeNoContent: Int,
        refresh: Int
    ) {
        // Each argument is a View visibility. For example, showEmpty(GONE, VISIBLE, GONE, GONE)
        // shows only the no-content view and hides the refresh layout.
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = noContent
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = firstTimeNoContent
        binding.srlRefresh.visibility = refresh
    }

    /**
     * Rows read and write the activity's selectTitokList, selectAll and binding directly.
     */
    inner class OnlineSalesAdapter :
        BaseQuickAdapter<WindowGoodsListModel, BaseViewHolder>(R.layout.item_window_goods) {

        /**
         * Built once per adapter and applied to the two 30-day figures on every row.
         */
        private val customTypefaceSpan: CustomTypefaceSpan? =
            CustomTypefaceSpan("", AppApplication.instance.latoMedium)

        /**
         * Every bind resets all views and the click listener, because recycled holders keep the
         * previous item's state.
         */
        override fun convert(holder: BaseViewHolder, item: WindowGoodsListModel) {
            GlideUtils.setImaRoundedCorners(
                holder.getView(R.id.iv_item_on_line_sales_photo),
                R.drawable.ic_no_square,
                item.cover,
                4
            )
            holder.setText(R.id.tvGoodsName, item.title)
            // Checkboxes are shown only while isSelectVisibi is set, which happens in management
            // mode.
            if (item.isSelectVisibi) {
                holder.setGone(R.id.ivCb, false)
            } else {
                holder.setGone(R.id.ivCb, true)
            }

            // An empty price shows "0" with no currency sign. Otherwise the value is divided by
            // 100 and passed to Keep2DecimalPlaces2, so 1999 becomes 19.99 before formatting.
            if (item.price.toString().isEmpty()) {
                holder.setText(
                    R.id.tv_item_on_line_sales_current_price,
                    SpannableStringUtils.getBuilder()
                        .appendStr("0")
                        .create()
                )
            } else {
                holder.setText(
                    R.id.tv_item_on_line_sales_current_price,
                    SpannableStringUtils.getBuilder()
                        .appendStr("¥")
                        .appendStr(StringUtils.Keep2DecimalPlaces2(item.price.toDouble() / 100f).toString())
                        .create()
                )
            }


            //预估帅选数据
            holder.setText(
                R.id.tvBillBy30th,
                SpannableStringUtils.getBuilder()
                    .appendStr(
                        NumberFormatUtils.formatNum3(
                            item.orders_count30.toString()
                        )
                    )
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            // cos30 is scaled the same way as price, so 250 is shown as ¥ with 2.5 passed through
            // Keep2DecimalPlaces2.
            holder.setText(
                R.id.tv30Estimated,
                SpannableStringUtils.getBuilder()
                    .appendStr("¥")
                    .appendStr(StringUtils.Keep2DecimalPlaces2(item.cos30.toDouble() / 100).toString())
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            // The icon follows item.isSelect, so a recycled row shows the right check state.
            if (item.isSelect) {
                holder.setImageResource(R.id.ivCb, R.drawable.ic_red_select_selected)
            } else {
                holder.setImageResource(R.id.ivCb, R.drawable.ic_red_select_normal)
            }
            // Overwritten on every bind, so it refers to the most recently bound row's checkbox.
            ivCb = holder.getView(R.id.ivCb)
            // Unchecking removes the id and clears select-all. Checking adds the id and turns
            // select-all on when the count reaches the adapter size, for example the 5th check of
            // 5 rows.
            holder.getView<View>(R.id.llSelect).clickDelay {
                if (item.isSelect) {
                    //移除对应id
                    selectTitokList.remove(item.id)
                    LogUtils.e("已选择的达人"+selectTitokList)
                    item.isSelect = false
                    holder.setImageResource(R.id.ivCb, R.drawable.ic_red_select_normal)
                    selectAll = false
                    binding.ivCb.setImageResource(R.drawable.ic_red_select_normal)
                } else {
                    //添加id
                    selectTitokList.add(item.id)
                    LogUtils.e("已选择的达人111"+selectTitokList)
                    item.isSelect = true
                    holder.setImageResource(R.id.ivCb, R.drawable.ic_red_select_selected)
                    //如果集合长度等于列表的长度就改变全选状态
                    if (selectTitokList.size == historyAdapter.data.size) {
                        selectAll = true
                        binding.ivCb.setImageResource(R.drawable.ic_red_select_selected)
                    }
                }
            }

            // Chart styling is reapplied on every bind. Touch is off, and both axes animate for
            // 1000 ms each time a row is bound.
            val lineChart = holder.getView<LineChart>(R.id.chart)
            lineChart.setDrawGridBackground(false)
            lineChart.setTouchEnabled(false)
            // 启用缩放和拖动
            lineChart.setScaleEnabled(true)
            lineChart.setScaleXEnabled(true)
            lineChart.setScaleYEnabled(true)
            //关闭图例
            lineChart.legend.isEnabled = false
            //描述文字
            lineChart.description.isEnabled = false
            //右侧Y轴
            lineChart.axisRight.isEnabled = false
            lineChart.setMaxVisibleValueCount(2)
            //边框
            lineChart.setDrawBorders(false)
            //增加左下侧的动画
            lineChart.animateY(1000)
            //增加左下侧的动画
            lineChart.animateX(1000)
            // The X axis and both Y axes are disabled, so only the line itself is drawn.
            val xAxis = lineChart.xAxis
            xAxis.isAvoidFirstLastClippingEnabled
            xAxis.setDrawLabels(false)
            // 不显示网格线
            xAxis.setDrawGridLines(false)
            //不显示X轴
            xAxis.setEnabled(false)
            val leftAxis = lineChart.axisLeft
            val rightAxis = lineChart.axisRight
            leftAxis.setEnabled(false)
            //不显示Y轴
            rightAxis.setEnabled(false)
            leftAxis.setDrawTopYLabelEntry(false)
            leftAxis.setDrawAxisLine(false)
            rightAxis.setDrawAxisLine(false)
            leftAxis.setDrawGridLines(false)
            leftAxis.setDrawGridLinesBehindData(false)
            leftAxis.setDrawZeroLine(false)

            // Forces exactly three labels on the left axis even though that axis is disabled.
            leftAxis.setLabelCount(3, true)
            val lineEntries = ArrayList<Entry>()
            // 只保留当前商品的趋势数据
            trendList.clear()
            item.trend30.forEach {
                val key = it.key
                val value = it.value
                trendList.add(value)
            }
            // Index 0 is skipped, so points start at x = 1. With 30 trend values the line has 29
            // points, from x 1 to 29.
            for (i in item.trend30.values.indices) {
                if (i > 0) {
                    // 将数据点添加到线上
                    lineEntries.add(Entry(i.toFloat(), trendList.get(i).toFloat()))
                }
            }
            //数据源
            val setComp1 = LineDataSet(lineEntries, "linechart")
            // One red, smoothed line with point circles turned off.
            setComp1.circleSize = 1f
            setComp1.color = ContextCompat.getColor(mContext, R.color.cl_red1)
            setComp1.setCircleColor(ContextCompat.getColor(mContext, R.color.cl_red1))
            setComp1.setDrawCircles(false)
            setComp1.mode = LineDataSet.Mode.CUBIC_BEZIER  //将折线变新曲线
            // Assigning data and calling invalidate redraws the chart for this item.
            lineChart.run {
                data = LineData(setComp1)
                invalidate()
            }
        }

        /**
         * 设置勾选框显示
         */
        fun setCheckVisi() {
            // Flags every loaded item, then notifyDataSetChanged rebinds all rows so their
            // checkboxes appear.
            for (item in historyAdapter.data) {
                item.isSelectVisibi = true
            }
            historyAdapter.notifyDataSetChanged()
        }

        /**
         * Hides the checkboxes but leaves isSelect and selectTitokList unchanged.
         */
        fun setCheckVisiFalse() {
            for (item in historyAdapter.data) {
                item.isSelectVisibi = false
            }
            historyAdapter.notifyDataSetChanged()
        }

        fun setAllCheckToFalse() {
            // Replaces the id list with a new empty one and unchecks every loaded item.
            selectTitokList = arrayListOf()
            for (item in historyAdapter.data) {
                item.isSelect = false
            }
            historyAdapter.notifyDataSetChanged()
        }

        fun setAllCheckToTrue() {
            // The id list is rebuilt from loaded items only. With 20 of 50 goods loaded, it holds
            // 20 ids.
            selectTitokList = arrayListOf()
            for (item in historyAdapter.data) {
                item.isSelect = true
                selectTitokList.add(item.id)
            }
            historyAdapter.notifyDataSetChanged()
        }

        /**
         * Assigned in convert for each bound row.
         */
        lateinit var ivCb: ImageView
    }

    /**
     * Holds one row's trend values while its chart entries are built.
     */
    lateinit var trendList: ArrayList<Int>
}
