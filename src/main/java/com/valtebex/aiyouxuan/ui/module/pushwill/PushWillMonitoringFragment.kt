/*
 * Shows a paged list of promotion orders for the signed-in user, filtered by four popup tabs: date
 * range, order state, sort field and bound account. Each tab's select listener writes one of
 * startTime, endTime, state, orderBy or dyAccountId and then calls search(true), which passes all
 * five to the view model. Results return through the LiveData observers set up in initData, which
 * fill the adapter, end the refresh layout's refresh and load-more, and pick one of five panels
 * through showEmpty. Login and logout events rerun the account and order loads without resetting
 * the filter fields, so earlier choices carry into the reload.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.FragmentPushWillMonitoringBinding
import com.valtebex.aiyouxuan.model.PushWillMontoringListModel
import com.valtebex.aiyouxuan.model.PushWillMoringTitokListModel
import com.valtebex.aiyouxuan.model.SortModel
import com.valtebex.aiyouxuan.ui.module.pushwill.authorization.PushWillAuthorizationTikTokActivity
import com.valtebex.aiyouxuan.widget.spinnernew.PeriodUtils
import com.valtebex.aiyouxuan.widget.spinnernew.SinglePushWillMoringDouyinRowPartShadowPopupView
import com.valtebex.aiyouxuan.widget.spinnernew.SingleRowPartShadowPopupView
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.CornerUtil
import com.valtebex.library_base.util.DensityUtils
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.NumberFormatUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.StringUtils
import com.valtebex.library_base.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format
import kotlin.collections.ArrayList

class PushWillMonitoringFragment : BaseFragment<HomePushWillViewModel, FragmentPushWillMonitoringBinding>() {

    /**
     * Entries for the account popup, rebuilt as a new list each time bound-account data arrives;
     * the first entry is always the catch-all 全部.
     */
    private lateinit var arrayDouyinListOf: ArrayList<SortModel>

    /**
     * Each popup is built lazily on first access, which happens in initView when it is attached to
     * its tab; the entries come from PeriodUtils.
     */
    val sortPopupView: SingleRowPartShadowPopupView by lazy {
        SingleRowPartShadowPopupView(
            mContext,
            PeriodUtils.getPushWillTimeValue()
        )
    }

    val stateSortPopupView: SingleRowPartShadowPopupView by lazy {
        SingleRowPartShadowPopupView(
            mContext,
            PeriodUtils.getPushWillMorningOrderValue()
        )
    }

    val consumptionSortSortPopupView: SingleRowPartShadowPopupView by lazy {
        SingleRowPartShadowPopupView(
            mContext,
            PeriodUtils.getPushWillMorningConsumptionValue()
        )
    }

    /**
     * Starts with an empty list; initData fills it through setList once the bound accounts load,
     * so the tab has no account entries before that.
     */
    val douyinSortPopupView: SinglePushWillMoringDouyinRowPartShadowPopupView by lazy {
        SinglePushWillMoringDouyinRowPartShadowPopupView(
            mContext,
            java.util.ArrayList<SortModel>()
        )
    }

    private val historyAdapter: OnlineSalesAdapter by lazy { OnlineSalesAdapter() }

    /**
     * Filter values sent with every search. initView sets both dates to today as yyyy-MM-dd, and
     * empty strings are passed on unchanged.
     */
    var startTime: String = ""
    var endTime: String = ""
    var dyAccountId: String = ""
    var state: String = ""
    /**
     * Initial sort field, sent until the consumption popup selects another value.
     */
    var orderBy = "consume_amount"

    private var timeSortText: String = ""


    companion object {
        /**
         * Stores the name under RANK_TYPE and the user id under "userID" in the fragment
         * arguments.
         */
        fun newInstance(name: String, userID: String): PushWillMonitoringFragment {

            val bundle = bundleOf(
                Pair(RANK_TYPE, name),
                Pair("userID", userID)
            )
            val fragment = PushWillMonitoringFragment()
            fragment.arguments = bundle
            return fragment
        }

        const val RANK_TYPE = "name"
    }

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPushWillMonitoringBinding {
        return FragmentPushWillMonitoringBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The loading panel shows first and stays until the first order response or failure
        // replaces it.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE)
        startTime = DateUtil.somedayDate(0).format("yyyy-MM-dd")
        endTime = DateUtil.somedayDate(0).format("yyyy-MM-dd")


        binding.rvRealLiveRecyclerView.adapter = historyAdapter


        binding.tvTimeSort.createPopupView(sortPopupView)
        // Each tab gets a gate lambda that calls Constant.login(), while the popups' own gates
        // always return true.
        binding.tvTimeSort.isClickEnabled { Constant.login() }
        binding.tvTimeSort.text = "今天"
        sortPopupView.isClickEnabled { true }

        binding.tvOrderSort.createPopupView(stateSortPopupView)
        binding.tvOrderSort.isClickEnabled { Constant.login() }
        binding.tvOrderSort.text = "全部订单"
        stateSortPopupView.isClickEnabled { true }


        binding.tvConsumptionSort.createPopupView(consumptionSortSortPopupView)
        binding.tvConsumptionSort.isClickEnabled { Constant.login() }
        binding.tvConsumptionSort.text = "消耗"
        consumptionSortSortPopupView.isClickEnabled { true }

        binding.tvDouyinSort.createPopupView(douyinSortPopupView)
        binding.tvDouyinSort.isClickEnabled { Constant.login() }
        binding.tvDouyinSort.text = "全部抖音号"
        douyinSortPopupView.isClickEnabled { true }

        // When logged out, no request is sent and only the no-login panel shows; the login event
        // handler later starts the loads.
        if (Constant.isLogin()) {
            mViewModel.appUserDyBindMyTiktoks()
            search(true)
        } else {
            showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)

        }

    }

    /**
     * isFirstPage is passed straight to the view model: refresh and every filter change send true,
     * load-more sends false.
     */
    fun search(isFirstPage: Boolean) {
        mViewModel.appUserDyOrderList(
            isFirstPage, startTime, endTime, dyAccountId, state, orderBy
        )
    }

    override fun initData() {
        mViewModel.appUserDyBindMyTiktoksData.observe(this, {
            // Each response rebuilds the popup list: the 全部 entry built from empty strings first,
            // then one entry per account carrying its id and nick_name.
            arrayDouyinListOf = ArrayList()
            arrayDouyinListOf.add(SortModel("", "", "全部", true))
            if (it.data != null && it.data.size > 0) {
                // listGroup is assigned only when accounts exist, so it stays uninitialized for a
                // user with no bound accounts.
                listGroup = it.data as ArrayList<PushWillMoringTitokListModel>
                it.data.forEach { value ->
                    arrayDouyinListOf.add(
                        SortModel(
                            "",
                            value.id.toString(),
                            value.nick_name
                        )
                    )
                }
                douyinSortPopupView.setList(arrayDouyinListOf)
            } else {
                douyinSortPopupView.setList(arrayDouyinListOf)
            }

        }, {
            // On failure the account popup keeps its previous list.
            LoadingDialog.getInstance().dismiss()
        })

        mViewModel.appUserDyOrderListData.observe(this, {
            // Every response ends both the refresh and load-more spinners, whichever one started
            // the request.
            LoadingDialog.getInstance().dismiss()
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()

            // The completion footer is removed before each response is handled, so no more than
            // one footer is present afterwards.
            historyAdapter.removeAllFooterView()

            // A null or empty list leaves the adapter rows as they were, even for a first-page
            // search.
            if (it.data.list != null && it.data.list.size > 0) {
                // A next page id of 3 or more means a later page was loaded, so it is appended
                if (it.data.next_page_id.toInt() >= 3) {
                    historyAdapter.addData(it.data.list)
                } else {
                    historyAdapter.setList(it.data.list)
                }
            }

            // A total of 0 shows the no-content panel and stops load-more, whatever rows the
            // adapter still holds.
            if (it.data.total == 0) {

                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE)
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else {

                showEmpty(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // Compares total with the rows now held by the adapter. When it is reached, paging
                // stops and the completion footer is appended.
                if (it.data.total <= historyAdapter.data.size) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    val foot: View =
                        View.inflate(
                            AppUtils.getApplication(),
                            R.layout.footer_permission,
                            null
                        )
                    val tvFooterView: TextView = foot.findViewById(R.id.tv_footer_permission_content)
                    tvFooterView.movementMethod = LinkMovementMethod.getInstance()
                    tvFooterView.text = getString(R.string.list_complete_load)
                    historyAdapter.addFooterView(foot)
                }
            }
        }, {
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            LoadingDialog.getInstance().dismiss()
            // The no-network panel replaces the view only while the loading panel is still
            // visible, so a failed refresh or load-more after data has shown keeps the list.
            if (binding.emptyRankLoading.llEmptyRankLoading.visibility == View.VISIBLE) {
                showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE)
            }
        })

        mViewModel.appUserDyOrderStopData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            // A message of exactly "OK" shows a fixed success toast; any other message is shown as
            // the toast text. The order list is not reloaded here.
            if (it.data.message == "OK") {
                ToastUtils.showShortToast("该订单关停成功")
            } else {
                ToastUtils.showShortToast(it.data.message)
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {

            search(true)
        }
        binding.srlRefresh.setOnLoadMoreListener {

            search(false)
        }
        binding.emptyRankNoLogin.btnEmptyRankNoLogin.clickDelay {
            Constant.login()
        }

        sortPopupView.setOnSelectListener {
            // The default label 今天 restores the gray text color; any other label switches the tab
            // to the highlight color. The other three listeners follow the same pattern with their
            // own default labels.
            if (it.text == "今天") {
                binding.tvTimeSort.setTextColorSteta(true)
                binding.tvTimeSort.setTextColor(ContextCompat.getColor(mContext,R.color.cl_gray19))
            } else {
                binding.tvTimeSort.setTextColorSteta(false)
                binding.tvTimeSort.setTextColor(Color.parseColor("#FE2270"))
            }
            binding.tvTimeSort.text = it.text
            // Example: 近7天 sets startTime to somedayDate(-7) and endTime to today, while 昨天 sets
            // both to somedayDate(-1). A label matching none of the four leaves both dates
            // unchanged.
            if (it.text == "今天") {
                startTime = DateUtil.somedayDate(0).format("yyyy-MM-dd")
                endTime = DateUtil.somedayDate(0).format("yyyy-MM-dd")
            } else if (it.text == "昨天") {
                startTime = DateUtil.somedayDate(-1).format("yyyy-MM-dd")
                endTime = DateUtil.somedayDate(-1).format("yyyy-MM-dd")
            } else if (it.text == "近7天") {
                startTime = DateUtil.somedayDate(-7).format("yyyy-MM-dd")
                endTime = DateUtil.somedayDate(0).format("yyyy-MM-dd")
            } else if (it.text == "近30天") {
                startTime = DateUtil.somedayDate(-30).format("yyyy-MM-dd")
                endTime = DateUtil.somedayDate(0).format("yyyy-MM-dd")
            }

            // Only this listener closes its tab's popup before searching.
            binding.tvTimeSort.dismiss()

            search(true)
        }

        stateSortPopupView.setOnSelectListener {
            if (it.text == "全部订单") {
                binding.tvOrderSort.setTextColorSteta(true)
                binding.tvOrderSort.setTextColor(ContextCompat.getColor(mContext,R.color.cl_gray19))
            } else {
                binding.tvOrderSort.setTextColorSteta(false)
                binding.tvOrderSort.setTextColor(Color.parseColor("#FE2270"))
            }
            binding.tvOrderSort.text = it.text
            // The selected entry's value becomes the state filter sent on the next search.
            state = it.value

            search(true)
        }

        consumptionSortSortPopupView.setOnSelectListener {
            if (it.text == "消耗") {
                binding.tvConsumptionSort.setTextColorSteta(true)
                binding.tvConsumptionSort.setTextColor(ContextCompat.getColor(mContext,R.color.cl_gray19))
            } else {
                binding.tvConsumptionSort.setTextColorSteta(false)
                binding.tvConsumptionSort.setTextColor(Color.parseColor("#FE2270"))
            }
            binding.tvConsumptionSort.text = it.text
            // The selected entry's value replaces orderBy, the sort field sent to the view model.
            orderBy = it.value

            search(true)
        }

        douyinSortPopupView.setOnSelectListener {
            if (it.text == "全部") {
                binding.tvDouyinSort.setTextColorSteta(true)
                binding.tvDouyinSort.setTextColor(ContextCompat.getColor(mContext,R.color.cl_gray19))
            } else {
                binding.tvDouyinSort.setTextColorSteta(false)
                binding.tvDouyinSort.setTextColor(Color.parseColor("#FE2270"))
            }
            binding.tvDouyinSort.text = it.text
            // Choosing 全部 sends the value stored on that leading entry; an account entry sends its
            // own value.
            dyAccountId = it.value


            search(true)
        }

        // The popup footer opens the authorization screen only when Constant.login() returns true.
        douyinSortPopupView.setOnFooterSelectListener {
            if (Constant.login()) {
                PushWillAuthorizationTikTokActivity.start("")
            }
        }

    }

    /**
     * Arguments in order: loading, no-content, no-network, no-login panels and the refresh layout.
     * Every call in this fragment makes exactly one of the five VISIBLE.
     */
    private fun showEmpty(empty: Int, empty2: Int, empty3: Int, empty4: Int, empty5: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = empty
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = empty2
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = empty3
        binding.emptyRankNoLogin.llEmptyRankNoLogin.visibility = empty4
        binding.srlRefresh.visibility = empty5
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * Login and logout run the same branch: reload accounts and the first page if logged in,
     * otherwise show the no-login panel.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            // EVENT_LOGIN and EVENT_LOGOUT both reload the bound accounts and the first page, or show the
            // no-login panel.
            EventCode.EVENT_LOGIN -> {
                if (Constant.isLogin()) {
                    mViewModel.appUserDyBindMyTiktoks()
                    search(true)
                } else {
                    showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
                }
            }
            EventCode.EVENT_LOGOUT -> {
                if (Constant.isLogin()) {
                    mViewModel.appUserDyBindMyTiktoks()
                    search(true)
                } else {
                    showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE)
                }
            }

        }
    }


    /**
     * Holds the bound accounts from the last non-empty account response.
     */
    lateinit var listGroup: ArrayList<PushWillMoringTitokListModel>


    /**
     * Inner class, so each row reaches the fragment's mViewModel and mContext directly for the
     * stop-order action.
     */
    inner class OnlineSalesAdapter :
        BaseQuickAdapter<PushWillMontoringListModel, BaseViewHolder>(R.layout.item_pushwill_monitoring) {

        override fun convert(holder: BaseViewHolder, itemData: PushWillMontoringListModel) {
            holder.setText(R.id.tvTitle, itemData.video_title)
            if (itemData.create_time != null) {
                // create_time is split on "T" or on two spaces; for a value of the form dateTtime
                // the row shows "发布: date  time".
                val release = itemData.create_time.split("T", "  ")
                holder.setText(R.id.tvReleaseTime, "发布: ${release[0]}" + "  ${release[1]}")
            }

            GlideUtils.setImaRoundedCorners(
                holder.getView(R.id.iv_item_search_live_photo),
                R.drawable.ic_no_square, itemData.video_img_path, 6
            )

            CornerUtil.clipViewCornerByDp(holder.getView(R.id.iv_item_search_live_photo), DensityUtils.dp2px(6f))


            holder.setText(R.id.tvName, itemData.dy_nick_name)

            holder.setText(R.id.tv_item_search_live_start_time, itemData.state_name)
            // The quick-stop button is visible only when state_name equals 投放中.
            if (itemData.state_name == "投放中") {
                holder.setGone(R.id.tvQuick, false)
            } else {
                holder.setGone(R.id.tvQuick, true)
            }

            // A positive roi is passed to StringUtils.Keep2Add0DecimalPlaces3; zero or negative
            // shows as 0.
            holder.setText(
                R.id.tvROI,
                "${if (itemData.roi > 0) StringUtils.Keep2Add0DecimalPlaces3(itemData.roi) else 0}"
            )

            holder.setText(
                R.id.tvPushMush, SpannableStringUtils.getBuilder()
                    .appendStr("随心推播放量: ")
                    .appendStr(NumberFormatUtils.formatNum(itemData.play_times.toString())).create()
            )


            holder.setText(
                R.id.tv_item_search_live_max_look_num,
                SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(itemData.click_times.toString())).create()
            )

            holder.setText(
                R.id.tvItemCarrying, SpannableStringUtils.getBuilder()
                    .appendStr(NumberFormatUtils.formatNum(itemData.transaction_cnt.toString()))
                    .create()

            )

            // The amount is divided by 1000 before formatting. Example: 12345 becomes 12.345 and
            // goes to the formatter, while 0 or less shows 0. Consumption below uses the same
            // rule.
            holder.setText(
                R.id.tv_item_search_live_goods_num,
                SpannableStringUtils.getBuilder()
                    .appendStr("${if (itemData.transaction_amount.toDouble() > 0) StringUtils.Keep2Add0DecimalPlaces3(itemData.transaction_amount.toDouble() / 1000) else 0}")
                    .create()
            )

            holder.setText(
                R.id.tv_item_search_live_sales2,
                "${if (itemData.consume_amount.toDouble() > 0) StringUtils.Keep2Add0DecimalPlaces3(itemData.consume_amount.toDouble() / 1000) else 0}"
            )

            holder.getView<View>(R.id.tvQuick).clickDelay {
                if (itemData.id != null && itemData.id?.isNotEmpty() == true) {
                    // After the dialog confirms, the loading dialog shows and the stop request is
                    // sent; the appUserDyOrderStopData observer dismisses it and shows the result
                    // toast.
                    DialogManage.quikOrderDialog(this@PushWillMonitoringFragment.mContext) {
                        LoadingDialog.getInstance().show()
                        mViewModel.appUserDyOrderStop(itemData.id)
                    }
                }

            }


            // Order details open only for a row with a non-empty id.
            holder.getView<View>(R.id.tvReleaseDetails).clickDelay {
                if (itemData.id != null && itemData.id?.isNotEmpty() == true) {
                    PushWillOrderDeilsActivity.start(itemData.id)
                }
            }
        }
    }


}
