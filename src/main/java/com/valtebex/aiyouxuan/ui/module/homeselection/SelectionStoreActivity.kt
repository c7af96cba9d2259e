/*
 * Shows a searchable, filterable and paged list of goods, with a keyword box, a category popup, a
 * sort popup and a filter drawer. Each control updates one piece of search state (keyword, cids,
 * sortFilterSelect or filterSelect) and then calls search, which sends the combined state to the
 * view model. The goodsSearchListData observer in initData consumes every result: it replaces or
 * appends list items and switches between the loading, no-content, no-network and list views.
 * OnlineSalesAdapter renders each goods row, turning prices stored in hundredths into two-decimal
 * amounts.
 */
package com.valtebex.aiyouxuan.ui.module.homeselection

import android.graphics.Color
import android.graphics.Paint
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
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivitySelectionStoreBinding
import com.valtebex.aiyouxuan.model.HomeSelectionGoodsListModel
import com.valtebex.aiyouxuan.model.NewSearchDrawerModel
import com.valtebex.aiyouxuan.model.UserClassifyModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.module.goodsdetails.GoodsDetailsActivity
import com.valtebex.aiyouxuan.widget.spinnernew.MultipleRowPartShadowPopupView
import com.valtebex.aiyouxuan.widget.spinnernew.PeriodUtils
import com.valtebex.aiyouxuan.widget.spinnernew.SingleRowPartShadowPopupView
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.addTextChangedListener
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.CornerUtil
import com.valtebex.library_base.util.DensityUtils
import com.valtebex.library_base.util.KeyboardUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.NumberFormatUtils
import com.valtebex.library_base.util.SpannableStringUtils.getBuilder
import com.valtebex.library_base.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

class SelectionStoreActivity :
    BaseActivity<HomeSelectionViewModel, ActivitySelectionStoreBinding>() {
    companion object {
        /**
         * Opens the screen through AppManager with no extras, so every search field starts empty.
         */
        fun start() {
            AppManager.startActivity(SelectionStoreActivity::class.java)
        }
    }

    /**
     * Extra search parameters chosen in the filter drawer; null until the drawer first reports a
     * choice, and an empty map after a reset.
     */
    var filterSelect: Map<String, Any>? = null
    /**
     * Keyword of the current search, reused by refresh, load-more, category and sort changes so
     * they keep the typed query.
     */
    var keyword = ""
    /**
     * Selected category id sent as "cid"; an empty string means no category restriction.
     */
    private var cids = ""

    private val historyAdapter by lazy {
        OnlineSalesAdapter()
    }
    private val classifyPopupView by lazy {
        MultipleRowPartShadowPopupView(
            getMContext()
        )
    }
    /**
     * Options for the sort popup come from PeriodUtils.selectionValue; each chosen entry's value
     * becomes sortFilterSelect.
     */
    val sortPopupView by lazy {
        SingleRowPartShadowPopupView(
            getMContext(),
            PeriodUtils.selectionValue
        )
    }

    /**
     * Drawer entries shared with PeriodUtils; the reset callback assigns this list again and hands
     * it back to the dialog.
     */
    var drawer: ArrayList<NewSearchDrawerModel> = PeriodUtils.newSearchLiveDrawer
    private var lefrDrawer: ArrayList<String> = PeriodUtils.leftNewSearchLiveDrawer
    /**
     * Indices of header entries in drawer, filled once in initListener and passed to the drawer
     * dialog.
     */
    val tPosition = arrayListOf<Int>()
    /**
     * Sort value passed separately from the parameter map; empty until a sort option is picked.
     */
    private var sortFilterSelect = ""

    override fun getBindingRoot() {
        setBinding(ActivitySelectionStoreBinding.inflate(layoutInflater))
    }

    override fun initView() {
        // Starts the first query with empty keyword and category, so the list loads before the
        // user types anything.
        search(true, keyword)
        getBinding().ivSettingBack.clickDelay { finish() }
        getBinding().rvRealLiveRecyclerView.adapter = historyAdapter
        getBinding().tvCancel.isEnabled = false
        // The loading view stays up until the first response or error reaches the observers in
        // initData.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
        getBinding().tvCarryGoods.text = "商品分类"
        getBinding().tvCarryGoods.createPopupView(classifyPopupView)
        // Both popups open only when Constant.login() returns true.
        getBinding().tvCarryGoods.isClickEnabled { Constant.login() }
        classifyPopupView.isClickEnabled { true }
        getBinding().tvGoodsSort.createPopupView(sortPopupView)
        getBinding().tvGoodsSort.isClickEnabled { Constant.login() }
        getBinding().tvGoodsSort.text = "综合排序"
        sortPopupView.isClickEnabled { true }
    }

    /**
     * Builds the parameter map in a fixed order: keyword, then cid, then the drawer selections, so
     * a drawer key named "keyword" or "cid" replaces the earlier value. isFirstPage tells the view
     * model whether to request the first page or the next one.
     */
    fun search(isFirstPage: Boolean, keyword: String) {
        this.keyword = keyword
        val map = mutableMapOf<String, Any>()
        map["keyword"] = keyword
        map["cid"] = cids
        filterSelect?.let { map.putAll(it) }
        mViewModel.goodsSearch(sortFilterSelect, map, isFirstPage)
    }


    override fun initData() {
        mViewModel.getKind2()
        mViewModel.getKind2LiveData.observe(this, {
            val list = arrayListOf<UserClassifyModel>()
            // Each category from the response becomes a selectable entry built from its cid and
            // name.
            for (element in it.data) {
                list.add(UserClassifyModel(element.cid, element.name))
                LogUtils.e("idid" + element.c_id)
            }
            // The "全部" entry is put first and preselected; selecting it clears cids.
            list.add(0, UserClassifyModel("0", "全部", true))
            LogUtils.e("====" +list)
            classifyPopupView.setList(list)
        }, {})
        // Handles every search result, whether it comes from a first-page request or a load-more.
        // It always closes the loading dialog and both refresh indicators, and removes any old
        // end-of-list footer so that at most one is shown.
        mViewModel.goodsSearchListData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            getBinding().srlRefresh.finishRefresh()
            getBinding().srlRefresh.finishLoadMore()
            historyAdapter.removeAllFooterView()
            // A missing result list counts as "no content" and leaves the list items unchanged.
            if (it.data?.result == null) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
            } else {

                // Page "1" replaces the items and any other page appends, so paging follows the
                // page number the server sends back.
                if (it.data?.page_no == "1") {
                    historyAdapter.setList(it.data?.result)
                } else {
                    historyAdapter.addData(it.data?.result!!)
                }

                // A total of "0" shows the no-content view and stops further load-more even though
                // a result list arrived.
                if (it.data?.total_record == "0") {
                    showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                    getBinding().srlRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                    val pageNo = it.data!!.page_no
                    val totalPage = it.data!!.total_page
                    // Compare page numbers numerically when both parse
                    val isLastPage = pageNo.toIntOrNull()?.let { page ->
                        totalPage.toIntOrNull()?.let { total -> page >= total }
                    } ?: (pageNo.compareTo(totalPage) >= 0)
                    // On the last page, load-more is disabled and a footer with the list-complete
                    // message is added under the items.
                    if (isLastPage) {
                        getBinding().srlRefresh.finishLoadMoreWithNoMoreData()
                        val v = View.inflate(
                            AppUtils.getApplication(),
                            R.layout.footer_permission,
                            null
                        )
                        val tvFooterPermissionContent =
                            v.findViewById<TextView>(R.id.tv_footer_permission_content)
                        tvFooterPermissionContent.movementMethod =
                            LinkMovementMethod.getInstance()
                        tvFooterPermissionContent.text = getString(R.string.list_complete_load)
                        historyAdapter.addFooterView(v)
                    }
                }
            }

        }, {
            // On failure the no-network view is shown only when nothing has loaded yet; otherwise
            // the items already loaded stay visible.
            getBinding().srlRefresh.finishRefresh()
            getBinding().srlRefresh.finishLoadMore()
            LoadingDialog.getInstance().dismiss()
            if (historyAdapter.data.isEmpty()) {
                showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
            }
        })
    }

    override fun initListener() {
        getBinding().srlRefresh.setOnRefreshListener {
            search(true, keyword)
        }

        getBinding().srlRefresh.setOnLoadMoreListener {
            // Load-more asks for the next page with the same keyword, category, sort and filters.
            search(false, keyword)
        }
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = historyAdapter.getItem(position)
            // Opens the details screen for the tapped row's item_id.
            GoodsDetailsActivity.start(item.item_id)
        }
        // tvCancel is enabled only while the box holds non-blank text (see the text watcher
        // below). Tapping it runs a first-page search with the trimmed text and disables it again.
        getBinding().tvCancel.clickDelay {
            KeyboardUtils.hideKeyboard(mContext)
            showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
            keyword = getBinding().etMyLiveBroadcastListSearchEdit.text.toString().trim()
            search(true, keyword)
            getBinding().tvCancel.isEnabled = false
        }

        // Choosing "全部" clears cids and restores the gray label. Any other category sets its id,
        // shows its name and turns the label pink. Either way the list reloads from the first
        // page.
        classifyPopupView.setOnSelectListener {
            if (it.label_name == "全部") {
                getBinding().tvCarryGoods.setTextColorSteta(true)
                getBinding().tvCarryGoods.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.cl_gray19
                    )
                )
            } else {
                getBinding().tvCarryGoods.setTextColorSteta(false)
                getBinding().tvCarryGoods.setTextColor(Color.parseColor("#FE2270"))
            }
            getBinding().tvCarryGoods.text = if (it.label_name == "全部") "带货分类" else it.label_name
            LogUtils.e("idid" + it.id)
            cids = if (it.label_name == "全部") "" else it.id
            search(true, keyword)
        }
        // The default "综合排序" entry restores the gray label. Other entries turn it pink. The chosen
        // value is stored before the popup closes and the first page reloads.
        sortPopupView.setOnSelectListener {
            if (it.text == "综合排序") {
                getBinding().tvGoodsSort.setTextColorSteta(true)
                getBinding().tvGoodsSort.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.cl_gray19
                    )
                )
            } else {
                getBinding().tvGoodsSort.setTextColorSteta(false)
                getBinding().tvGoodsSort.setTextColor(Color.parseColor("#FE2270"))
            }
            getBinding().tvGoodsSort.text = it.text
            sortFilterSelect = it.value
            getBinding().tvGoodsSort.dismiss()
            search(true, keyword)
        }
        // Collects the positions of header entries once, before the drawer dialog can be opened.
        drawer.forEachIndexed { index, newSearchDrawerModel ->
            if (newSearchDrawerModel.isHeader) {
                tPosition.add(index)
            }
        }

        getBinding().llSpinnerFiltrate.clickDelay {
            // The filter drawer opens only when Constant.login() returns true.
            if (!Constant.login()) return@clickDelay
            DialogManage.drawerNewSearchActivityDialog(
                getMContext(),
                false,
                true,
                lefrDrawer,
                drawer,
                tPosition,
                "",
                "p_searchlivedetail",
                "c_livesearch_select_element_update",
                {
                    // Confirm callback: the drawer's map replaces the previous filter selections
                    // completely.
                    filterSelect = it
                    search(true, keyword)
                },
                {
                    // Reset callback: clears the filters to an empty map, reloads, and returns the
                    // drawer list as its result.
                    drawer = PeriodUtils.newSearchLiveDrawer
                    filterSelect = mutableMapOf()
                    search(true, keyword)
                    drawer
                }
            )
        }
        // Runs a search on the keyboard's search action or on an Enter key-down, and returns true
        // to consume the event. Other actions return false and fall through to the default
        // handling.
        getBinding().etMyLiveBroadcastListSearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                KeyboardUtils.hideKeyboard(mContext)
                // Shows the loading view before querying, and clears focus so the keyboard does
                // not come back.
                showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
                keyword = getBinding().etMyLiveBroadcastListSearchEdit.text.toString().trim()
                getBinding().etMyLiveBroadcastListSearchEdit.clearFocus()
                search(true, keyword)
                return@setOnEditorActionListener true
            }
            false
        }

        getBinding().etMyLiveBroadcastListSearchEdit.addTextChangedListener {
            // Trimming first means text made only of spaces still hides the clear button and
            // disables tvCancel.
            if (it.trim().isNullOrEmpty()) {
                getBinding().ivMyLiveBroadcastListSearchClear.visibility = View.GONE
                getBinding().tvCancel.isEnabled = false

            } else {
                getBinding().ivMyLiveBroadcastListSearchClear.visibility = View.VISIBLE
                getBinding().tvCancel.isEnabled = true

            }

        }
        // Empties the box and the keyword and reloads everything. The loading dialog shown here is
        // dismissed by either observer in initData.
        getBinding().ivMyLiveBroadcastListSearchClear.clickDelay {
            getBinding().etMyLiveBroadcastListSearchEdit.setText("")
            keyword = ""
            LoadingDialog.getInstance().show()
            search(true, keyword)
        }

    }

    // Sets the visibility of the loading, no-content and no-network views and of the list
    private fun showEmpty(loading: Int, noSearch: Int, history: Int, refresh: Int) {
        getBinding().emptyRankLoading.llEmptyRankLoading.visibility = loading
        getBinding().emptyRankNoContent.llEmptyRankNoContent.visibility = noSearch
        getBinding().emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = history
        getBinding().srlRefresh.visibility = refresh
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * Inner class, so rows can use the activity's resources. One typeface span is created per
     * adapter and reused for every styled number it draws.
     */
    inner class OnlineSalesAdapter :
        BaseQuickAdapter<HomeSelectionGoodsListModel, BaseViewHolder>(R.layout.item_home_selection_goods) {
        private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.getInstance().latoMedium)
        override fun convert(holder: BaseViewHolder, item: HomeSelectionGoodsListModel) {
            // Rounds each row's corners to 10dp, applied again on every bind.
            CornerUtil.clipViewCornerByDp(holder.itemView, DensityUtils.dp2px(10f))
            Glide.with(context).load(item.cover_img)
                .placeholder(com.valtebex.aiyouxuan.R.drawable.ic_no_square)
                .error(com.valtebex.aiyouxuan.R.drawable.ic_no_square)
                .into(holder.getView<ImageView>(com.valtebex.aiyouxuan.R.id.iv_item_on_line_sales_photo))


            // The shelves overlay is visible only for status 0 and hidden for any other status.
            if (item.status != 0) {
                holder.setGone(R.id.relatShopShelves, true)
            } else {
                holder.setGone(R.id.relatShopShelves, false)
            }


            holder.setText(R.id.tvGoodsName, item.title)

            // Prices are stored in hundredths: a price of 1999 is shown as 19.99 after division by
            // 100.0 and two-decimal formatting.
            if (item.price.toString().isEmpty())
                holder.setText(
                    R.id.tv_item_on_line_sales_current_price,
                    getBuilder().appendStr("0").setTextTypeFace(customTypefaceSpan)
                        .create()
                )
            else
                holder.setText(
                    R.id.tv_item_on_line_sales_current_price,
                    getBuilder().appendStr(
                        StringUtils.Keep2DecimalPlaces2(item.price / 100.0).toString()
                    )
                        .setTextTypeFace(customTypefaceSpan)
                        .create()
                )
            // The original price is hidden when it is zero or equal to the current price.
            // Otherwise it is shown with a "¥" prefix and struck through.
            if (item.origin_price.toString().isEmpty() || item.origin_price == item.price || item.origin_price == 0) {
                holder.setGone(R.id.tv_item_on_line_sales_original_price, true)

            } else {
                holder.setGone(R.id.tv_item_on_line_sales_original_price, false)
                holder.setText(
                    R.id.tv_item_on_line_sales_original_price,
                    getBuilder()
                        .appendStr("¥" + StringUtils.Keep2DecimalPlaces2(item.origin_price / 100.0).toString())
                        .setTextTypeFace(customTypefaceSpan)
                        .create()
                )
                holder.getView<TextView>(R.id.tv_item_on_line_sales_original_price).getPaint()
                    .setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            }

            holder.setText(
                R.id.tvVolume,
                getBuilder()
                    .appendStr("30日销量：")
                    .appendStr(NumberFormatUtils.formatNum3(item.month_sales.toString()))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            // Estimated earning: price over 100 (scale 2) times ratio over 10000 (scale 4). For
            // price 1999 and ratio 2000 the factors are 19.99 and 0.2, about 3.998 before
            // formatNum4 formats it.
            val market =
                (StringUtils.div(item.price.toDouble(), 100.00, 2) * StringUtils.div(
                    item.ratio.toDouble(),
                    10000.0,
                    4
                ))
            holder.setText(
                R.id.tvMake, getBuilder()
                    .appendStr(NumberFormatUtils.formatNum4(market.toString()))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )

            // A ratio of zero switches the row to the public commission, pub_ratio, and shows "--"
            // when that is zero too. Division by 100 is integer division, so 2050 shows as 20.
            if (item.ratio == 0) {
                holder.setText(R.id.tvCommissionName, "公开")
                holder.setText(
                    R.id.tvCommission,
                    getBuilder()
                        .appendStr(if (item.pub_ratio != 0) (item.pub_ratio / 100).toString() else "--")
                        .setTextTypeFace(customTypefaceSpan)
                        .create()
                )
            } else {
                // A non-zero ratio is labelled as high commission and shown the same way, divided
                // by 100 with the remainder dropped.
                holder.setText(R.id.tvCommissionName, "高佣")
                holder.setText(
                    R.id.tvCommission,
                    getBuilder()
                        .appendStr(if (item.ratio != 0) (item.ratio / 100).toString() else "--")
                        .setTextTypeFace(customTypefaceSpan)
                        .create()
                )
            }
        }

    }
}
