/*
 * Shows a paged list of goods from the view model's search results in a refreshable list, and
 * opens goods-detail or store screens on taps. initView highlights the first tab, requests the
 * first page and attaches the adapter, while initData observes goodsSearchListData. Every response
 * or failure closes the loading dialog and ends the refresh and load-more animations. A page
 * number of "1" replaces the list and any other page appends to it; reaching the last page adds a
 * footer and stops further loading. The inner adapter turns each item's price and ratio fields
 * into price, commission and earnings texts.
 */
package unnamed

import android.graphics.Paint
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.FragmentSelectionBinding
import com.valtebex.aiyouxuan.model.HomeSelectionGoodsListModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.module.goodsdetails.GoodsDetailsActivity
import com.valtebex.aiyouxuan.ui.module.homeselection.AdjustStoreActivity
import com.valtebex.aiyouxuan.ui.module.homeselection.HomeSelectionViewModel
import com.valtebex.aiyouxuan.ui.module.homeselection.SelectionStoreActivity
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.drawableBottom
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.CornerUtil
import com.valtebex.library_base.util.DensityUtils
import com.valtebex.library_base.util.NumberFormatUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeSelectionFragment() :
    BaseFragment<HomeSelectionViewModel, FragmentSelectionBinding>() {

    /**
     * Created on first use; the same instance is bound to the RecyclerView and filled by the
     * observer in initData.
     */
    private val historyAdapter: OnlineSalesAdapter by lazy { OnlineSalesAdapter() }

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelectionBinding {
        return FragmentSelectionBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Id 0 highlights tvHomeLiveRank as the selected tab.
        liveSelect(0)
        // Shows the loading dialog and asks for the first page; the data arrives through the
        // goodsSearchListData observer.
        search(true)
        binding.rvRealLiveRecyclerView.adapter = historyAdapter
    }

    override fun initData() {
        mViewModel.goodsSearchListData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            // Clears any earlier footer so it cannot stack; a footer is added again below only
            // when this response is the last page.
            historyAdapter.removeAllFooterView()
            // page_no is compared as a string, so only the exact text "1" resets the list; any
            // other value appends to it.
            if (it.data.page_no == "1") {
                historyAdapter.setList(it.data.result)
            } else {

                historyAdapter.addData(it.data.result)
            }
            // With no records, only the no-content view stays visible and the refresh layout
            // itself is hidden.
            if (it.data.total_record == "0") {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // Compare page numbers numerically when both parse
                val pageNo = it.data.page_no.toIntOrNull()
                val totalPage = it.data.total_page.toIntOrNull()
                // Numeric comparison when both parse, e.g. page "9" of "10" gives false; the
                // string fallback compares text order and applies only when either value is not a
                // number.
                val isLastPage = if (pageNo != null && totalPage != null) pageNo >= totalPage
                else it.data.page_no >= it.data.total_page
                if (isLastPage) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    // Inflated with the application context, not the fragment's.
                    var footerView = View.inflate(AppUtils.getApplication(), R.layout.footer_permission, null)
                    val tvMention =
                        footerView.findViewById<TextView>(R.id.tv_footer_permission_content)
                    tvMention.movementMethod = LinkMovementMethod.getInstance()
                    tvMention.text = getString(R.string.list_complete_load)
                    historyAdapter.addFooterView(footerView)
                }
            }
        }, {

            // On failure the list keeps its current rows; only the animations and dialog are
            // ended.
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            LoadingDialog.getInstance().dismiss()
        })
    }

    override fun initListener() {

        binding.srlRefresh.setOnRefreshListener {
            search(true)
        }

        binding.srlRefresh.setOnLoadMoreListener {
            search(false)
        }

        // Resets both tabs to the normal style before highlighting the live tab again.
        binding.tvHomeLiveRank.clickDelay {
            liveNormal()
            liveSelect(0)
        }
        // This tab opens SelectionStoreActivity instead of changing the highlight.
        binding.tvHomeHotProductRank.clickDelay {
            SelectionStoreActivity.start()
        }

        binding.llContainer.clickDelay {
            SelectionStoreActivity.start()
        }

        binding.tvAdjust.clickDelay {
            // The adjust screen opens only while Constant.login() returns true.
            if (Constant.login())
                AdjustStoreActivity.start()
        }

        // Opens the detail screen for the tapped row's item_id.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val goods = historyAdapter.getItem(position)
            GoodsDetailsActivity.start(goods.item_id)
        }
    }

    /**
     * Passes an empty keyword and an empty map; true means refresh from page one, false means the
     * next page, whose number the view model tracks.
     */
    fun search(isFirstPage: Boolean) {
        LoadingDialog.getInstance().show()
        mViewModel.goodsSearch("", linkedMapOf(), isFirstPage)
    }


    /**
     * Arguments in order: loading view, no-content view, no-network view, refresh layout with the
     * list.
     */
    private fun showEmpty(visLoading: Int, visSearch: Int, visHistory: Int, visContent: Int) {

        binding.emptyRankLoading.llEmptyRankLoading.visibility = visLoading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = visSearch
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = visHistory
        binding.srlRefresh.visibility = visContent
    }


    inner class OnlineSalesAdapter :
        BaseQuickAdapter<HomeSelectionGoodsListModel, BaseViewHolder>(
            R.layout.item_home_selection_goods,
            null
        ) {
        /**
         * One span instance is reused for every text in every row.
         */
        private val customTypefaceSpan: CustomTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.getInstance().latoMedium)

        override fun convert(helper: BaseViewHolder, item: HomeSelectionGoodsListModel) {
            // Corners are clipped on every bind, with the 10dp radius converted to pixels.
            CornerUtil.clipViewCornerByDp(helper.itemView, DensityUtils.dp2px(10f))
            // Image loading is skipped when the adapter has no context.
            context?.let {
                Glide.with(it).run {
                    load(item.cover_img)
                        .placeholder(com.xuexiang.xupdate.R.drawable.ic_no_square)
                        .error(com.xuexiang.xupdate.R.drawable.ic_no_square)
                        .into(helper.getView<ImageView>(R.id.iv_item_on_line_sales_photo))
                }
            }
            // Both branches set the visibility, so a recycled row never keeps the previous item's
            // state; any status other than 0 hides relatShopShelves.
            if (item.status != 0)
                helper.setGone(R.id.relatShopShelves, true)
            else
                helper.setGone(R.id.relatShopShelves, false)

            helper.setText(R.id.tvGoodsName, item.title)

            //设置价格格式
            if (item.price.toString().isEmpty()) {
                helper.setText(
                    R.id.tv_item_on_line_sales_current_price,
                    SpannableStringUtils.getBuilder()
                        .appendStr("0")
                        .setTextTypeFace(customTypefaceSpan)
                        .create()
                )
            } else {
                // The price is divided by 100 before formatting, e.g. 1999 becomes 19.99.
                helper.setText(
                    R.id.tv_item_on_line_sales_current_price,
                    SpannableStringUtils.getBuilder()
                        .appendStr(StringUtils.Keep2DecimalPlaces2(item.price / 100.0).toString())
                        .setTextTypeFace(customTypefaceSpan)
                        .create()
                )
            }

            // The original price is hidden when it equals the current price or is 0.
            if (item.origin_price.toString().isEmpty() || item.origin_price == item.price || item.origin_price == 0) {

                helper.setGone(R.id.tv_item_on_line_sales_original_price, true)
            } else {
                helper.setGone(R.id.tv_item_on_line_sales_original_price, false)
                helper.setText(
                    R.id.tv_item_on_line_sales_original_price,
                    SpannableStringUtils.getBuilder()
                        .appendStr("¥" + StringUtils.Keep2DecimalPlaces2(item.origin_price / 100.0))
                        .setTextTypeFace(customTypefaceSpan)
                        .create()
                )
                // ORs in the strike-through flag so the paint's other flags are kept.
                helper.getView<TextView>(R.id.tv_item_on_line_sales_original_price).paint.flags =
                    helper.getView<TextView>(R.id.tv_item_on_line_sales_original_price).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            // 销量
            helper.setText(
                R.id.tvVolume, SpannableStringUtils.getBuilder().appendStr("30日销量：")
                    .appendStr(NumberFormatUtils.formatNum3(item.month_sales.toString()))
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
            // val1 is the price divided by 100 at 2 places and val2 the ratio divided by 10000 at
            // 4 places; e.g. price 1999 and ratio 2000 give 19.99 × 0.2 = 3.998.
            val val1 = StringUtils.div(item.price.toDouble(), 100.0, 2)
            val val2 = StringUtils.div(item.ratio.toDouble(), 10000.0, 4)
            val cheng = val1 * val2

            // 挣
            helper.setText(
                R.id.tvMake, SpannableStringUtils.getBuilder().appendStr(
                    StringUtils.Keep3DecimalPlaces7(cheng)
                )
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )

            // A ratio of 0 shows the public label with pub_ratio / 100, using integer division,
            // e.g. 1550 gives 15; otherwise the high-commission label shows ratio / 100.
            if (item.ratio == 0 || item.ratio !is Int) {
                helper.setText(R.id.tvCommissionName, "公开")
                helper.setText(
                    R.id.tvCommission,
                    SpannableStringUtils.getBuilder()
                        .appendStr(
                            if (item.pub_ratio != 0) (item.pub_ratio / 100).toString()
                            else
                                "--"
                        )
                        .setTextTypeFace(customTypefaceSpan)
                        .create()
                )
            } else {
                helper.setText(R.id.tvCommissionName, "高佣")
                helper.setText(
                    R.id.tvCommission,
                    SpannableStringUtils.getBuilder()
                        .appendStr(
                            if (item.ratio != 0) (item.ratio / 100).toString()
                            else
                                "--"
                        )
                        .setTextTypeFace(customTypefaceSpan)
                        .create()
                )
            }
        }
    }

    /**
     * Only ids 0 and 1 pick a tab; any other id leaves oneLive null, so nothing changes.
     */
    private fun liveSelect(id: Int) {
        var oneLive: TextView? = null
        when (id) {
            0 -> {
                oneLive = binding.tvHomeLiveRank
            }

            1 -> {
                oneLive = binding.tvHomeHotProductRank
            }
        }
        oneLive?.isSelected = true
        oneLive?.textSize = 18f
        oneLive?.paint?.isFakeBoldText = true
        oneLive?.drawableBottom(R.drawable.side_bg_xuanpin)
    }

    /**
     * Returns both tabs to 14sp, not selected, not bold, with no bottom drawable.
     */
    private fun liveNormal() {
        binding.tvHomeLiveRank.isSelected = false
        binding.tvHomeLiveRank.textSize = 14f
        binding.tvHomeLiveRank.drawableBottom()
        binding.tvHomeLiveRank.paint?.isFakeBoldText = false
        binding.tvHomeHotProductRank.isSelected = false
        binding.tvHomeHotProductRank.textSize = 14f
        binding.tvHomeHotProductRank.drawableBottom()
        binding.tvHomeHotProductRank.paint?.isFakeBoldText = false
    }

    /**
     * Always answers true to the base class's event-bus query.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

}
