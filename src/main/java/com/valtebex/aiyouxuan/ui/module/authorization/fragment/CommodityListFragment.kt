/*
 * Shows a paged list of goods for one user id and lets the user add a chosen good to the window of
 * selected linked accounts. initView reads userID and requests page one, while initData subscribes
 * to view model results that fill the list, toggle the empty views and drive a chain of dialogs.
 * Tapping a row's add button stores goodsId and requests accounts, and the window dialog can ask
 * for a QR code. The QR dialog starts a 3-second poll that stops once the result message matches,
 * then reloads accounts into the still-open window dialog. goodsId, selectString, both lateinit
 * dialogs and the poll disposable are shared across these callbacks; onDestroy stops the poll, and
 * keyword changes arrive through the event bus.
 */
package com.valtebex.aiyouxuan.ui.module.authorization.fragment

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.View.inflate
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.dialog.AddDouyinNumberDialog
import com.valtebex.aiyouxuan.common.dialog.AddTheWindowDialog
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.common.utils.QRCodeUtil
import com.valtebex.aiyouxuan.databinding.FragmentCommodityListBinding
import com.valtebex.aiyouxuan.model.HomeAuthGoodsListModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.module.authorization.HomeAuthorizationViewModel
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.CornerUtil
import com.valtebex.library_base.util.DensityUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.StringUtils
import com.valtebex.library_base.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CommodityListFragment : BaseFragment<HomeAuthorizationViewModel, FragmentCommodityListBinding>() {
    var rankType: Int = 0
    private val historyAdapter: OnlineSalesAdapter by lazy {
        OnlineSalesAdapter()
    }
    var userID = ""
    var goodsId = ""

    private var keyword = ""

    /**
     * Holds the running poll subscription; because it is lateinit, both start and stop check
     * isInitialized before touching it.
     */
    lateinit var couponsPopDisposable: Disposable
    /**
     * Reused buffer for the selected account ids; it is cleared before each build so earlier
     * selections do not leak in.
     */
    val selectString = StringBuilder()
    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): FragmentCommodityListBinding =
            FragmentCommodityListBinding.inflate(inflater, container, false)

    override fun initView() {
        // The !! throws if the fragment was not created with a userID argument; newInstance always
        // supplies one.
        userID = (arguments?.getString("userID"))!!
        LogUtils.e("达人ID" + userID)
        binding.rvRealLiveRecyclerView.adapter = historyAdapter
        search(true)
    }

    override fun initData() {
        // The first block handles a loaded page and the second only ends the refresh, load-more
        // and loading states.
        mViewModel.goodsHomeAuthListData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            // The footer is removed on every response so the completion footer is added at most
            // once, only after the last page.
            historyAdapter.removeAllFooterView()
            // Page "1" replaces the list, covering both first load and pull-to-refresh; any other
            // page is appended.
            if (it.data.page_no == "1") {
                historyAdapter.setList(it.data.result)
            } else {
                historyAdapter.addData(it.data.result)
            }
            // An empty result shows only the no-content view and blocks further load-more.
            if (it.data.total_record == "0") { //暂无数据
                showEmpty(GONE, VISIBLE, GONE, GONE)
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(GONE, GONE, GONE, VISIBLE)
                //按数字比较页码
                val pageNo = it.data.page_no.toIntOrNull()
                val totalPage = it.data.total_page.toIntOrNull()
                // Pages are compared as numbers when both parse, because string comparison
                // misorders them: "9" >= "10" is true as text but 9 < 10 numerically, so more
                // pages remain; plain text comparison is used only when a value fails to parse.
                if (if (pageNo != null && totalPage != null) pageNo >= totalPage else it.data.page_no >= it.data.total_page) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    // Inflated with the application context and added as the list footer to mark
                    // the end of the list.
                    val view = inflate(AppUtils.getApplication(), R.layout.footer_permission, null)
                    val topDetail: TextView = view.findViewById(R.id.tv_footer_permission_content) as TextView
                    topDetail.movementMethod = LinkMovementMethod.getInstance()
                    topDetail.text = getString(R.string.list_complete_load)
                    historyAdapter.addFooterView(view)
                }
            }

        }, {
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            LoadingDialog.getInstance().dismiss()
        })
        mViewModel.myTiktoksListData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            if (it.data != null && it.data.size > 0) {
                // The !! throws if mContext is null. The first callback requests a QR code, and
                // the second joins the selected ids with a trailing underscore each, so a and b
                // give "a_b_", sent with the stored goodsId.
                addTheWindowDialog = mContext?.let { it1 ->
                    DialogManage.addTheWindowDialog(it1, it.data, {
                        mViewModel.createQrCode()
                    }, { list ->
                        selectString.clear()
                        list.forEach { it ->
                            selectString.append("$it" + "_")
                        }
                        mViewModel.selectionGoodsAdd(goodsId, selectString.toString())
                    })
                }!!
            } else {
                ToastUtils.showShortToast("请先授权抖音号")
            }
        }, {
            LoadingDialog.getInstance().dismiss()
        })
        // Reached after authorization succeeds, so the window dialog opened earlier exists; its
        // account list is replaced in place.
        mViewModel.myTiktoks2ListData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            if (it.data != null && it.data.size > 0) {
                addTheWindowDialog.updateData(it.data)
            }
        }, {
            LoadingDialog.getInstance().dismiss()
        })
        mViewModel.createQrCodeData.observe(this, {
            if (it.data != null && it.data.url != null) {
                // The URL is rendered as a 960 by 960 bitmap; a null bitmap skips both the dialog
                // and the poll.
                val qrCode = QRCodeUtil.createQRCodeBitmap(it.data.url, 960, 960)
                if (qrCode != null) {
                    addDouyinnumber = mContext?.let { it1 ->
                        DialogManage.addDouyinnumber(it1, qrCode, {
                            mViewModel.updateQrCode()
                        }, {

                        })
                    }!!
                    // Polling uses the state_id returned with this QR code.
                    startCodeResult(it.data.state_id)
                }
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })

        // Refresh from the QR dialog swaps the bitmap in the already open dialog instead of
        // opening a new one.
        mViewModel.updateQrCodeData.observe(this, {
            if (it.data != null && it.data.url != null) {
                val qrCode = QRCodeUtil.createQRCodeBitmap(it.data.url, 960, 960)
                if (qrCode != null) {
                    addDouyinnumber.updateCode(qrCode)
                }
            }
        }, {
            ToastUtils.showShortToast(it.msg)
        })
        mViewModel.getCodeResultData.observe(this, {
            // Only this exact message ends polling; any other reply leaves the poll running.
            if (it.msg=="授权成功"){
                stopCodeResult()
                if (addDouyinnumber!=null){
                    addDouyinnumber.dialog.dismiss()
                }
                // Reloads accounts for the stored goodsId; results arrive on myTiktoks2ListData,
                // which updates the open window dialog.
                mViewModel.myTiktoks2(goodsId,"")

            }
        }, {

        })
        mViewModel.selectionGoodsAddData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            // Only the exact "ok" message closes the window dialog and confirms; other messages do
            // nothing.
            if (it.msg == "ok") {
                if (addTheWindowDialog != null) {
                    addTheWindowDialog.dialog.dismiss()
                }
                ToastUtils.showShortToast("商品已成功添加至所选抖音号的橱窗")
            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
    }
    lateinit var addDouyinnumber: AddDouyinNumberDialog
    lateinit var addTheWindowDialog: AddTheWindowDialog
    /**
     * Any earlier poll is disposed first, so at most one runs at a time. interval waits 3 seconds
     * before the first tick and then ticks every 3 seconds, each tick calling getCodeResult with
     * the same id.
     */
    fun startCodeResult(id: String) {
        if (::couponsPopDisposable.isInitialized && couponsPopDisposable != null && !couponsPopDisposable.isDisposed) {
            couponsPopDisposable.dispose()
        }
        //每3秒轮询一次授权结果
        couponsPopDisposable = Observable.interval(3, 3, TimeUnit.SECONDS)
                .doOnNext {
                    mViewModel.getCodeResult(id)
                }
                .subscribe()
    }

    /**
     * Safe to call when no poll was ever started, thanks to the isInitialized check.
     */
    fun stopCodeResult() {
        if (::couponsPopDisposable.isInitialized && couponsPopDisposable != null && !couponsPopDisposable.isDisposed) {
            couponsPopDisposable.dispose()
        }
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            search(true)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            search(false)
        }

    }

    /**
     * Only the keyword and user id are sent; which page to fetch is decided by the view model from
     * isFirstPage.
     */
    fun search(isFirstPage: Boolean) {
        val map = linkedMapOf<String, Any>()
        map["title"] = keyword
        map["star_id"] = userID
        mViewModel.goodsHomeAuthList("", map, isFirstPage)
    }

    /**
     * Arguments are visibility values in the order loading view, no-content view, no-network view,
     * refresh list.
     */
    private fun showEmpty(loading: Int, noSearch: Int, history: Int, refresh: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading  //加载
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = noSearch  //没有内容
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = history   //没有网络
        binding.srlRefresh.visibility = refresh
    }

    companion object {
        const val RANK_TYPE = "name"

        /**
         * The name is stored under RANK_TYPE, and the userID key is the one initView requires.
         */
        fun newInstance(name: String, userID: String) =
                CommodityListFragment().apply {
                    arguments = bundleOf(RANK_TYPE to name, "userID" to userID)
                }
    }

    /**
     * Inner class so row clicks can reach mViewModel and write goodsId on the fragment.
     */
    inner class OnlineSalesAdapter : BaseQuickAdapter<HomeAuthGoodsListModel, BaseViewHolder>(R.layout.item_home_auth_goods) {
        /**
         * One span instance is shared by every row's price and commission text.
         */
        private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.getInstance().latoMedium)
        override fun convert(holder: BaseViewHolder, item: HomeAuthGoodsListModel) {
            CornerUtil.clipViewCornerByDp(holder.itemView, DensityUtils.dp2px(10f))
            Glide.with(context)
                    .load(item.cover)
                    .placeholder(R.drawable.ic_no_square)
                    .error(R.drawable.ic_no_square)
                    .into(holder.getView<ImageView>(R.id.iv_item_on_line_sales_photo))
            holder.setText(R.id.tvGoodsName, item.title)
            // An empty price shows a bare "0" with no currency sign; otherwise the value is
            // divided by 100 before formatting, so "1990" becomes 19.9.
            if (item.price.isEmpty()) {
                holder.setText(R.id.tv_item_on_line_sales_current_price, SpannableStringUtils.getBuilder().appendStr("0").setTextTypeFace(customTypefaceSpan).create())
            } else {
                holder.setText(R.id.tv_item_on_line_sales_current_price, SpannableStringUtils.getBuilder().appendStr("¥").appendStr(StringUtils.Keep2DecimalPlaces2(item.price.toDouble() / 100).toString()).setTextTypeFace(customTypefaceSpan).create())
            }
            // A ratio of exactly zero is shown as "--" rather than a formatted number.
            val commissionStr: String = if (item.cos_ratio != 0.0) {
                StringUtils.Keep2DecimalPlaces2(item.cos_ratio).toString()
            } else {
                "--"
            }
            holder.setText(R.id.tvMake, SpannableStringUtils.getBuilder().appendStr(commissionStr).setTextTypeFace(customTypefaceSpan).create())
            // goodsId is set before the account request so the later add call and the reload after
            // authorization use this row's product.
            holder.getView<View>(R.id.tvAddwindow).clickDelay {
                LoadingDialog.getInstance().show()
                goodsId=item.product_id
                mViewModel.myTiktoks(item.product_id,item.star_id)
            }
        }

    }

    /**
     * Stops the poll so interval ticks do not keep calling the view model after the fragment is
     * gone.
     */
    override fun onDestroy() {
        stopCodeResult()
        super.onDestroy()
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        super.onReceiveEvent(event)
        // AUTHGOODSNAME carries the search keyword as a String; a new keyword always restarts from
        // the first page.
        if (event.code == EventCode.AUTHGOODSNAME) {
            keyword = event.data as String
            LoadingDialog.getInstance().show()
            search(true)
        }
    }
}
