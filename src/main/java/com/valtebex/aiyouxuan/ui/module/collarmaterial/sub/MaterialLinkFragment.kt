/*
 * Shows the download links attached to one material goods item as a paged, refreshable list and
 * lets the user copy a link to the clipboard. initView reads the goods id from the arguments, asks
 * the shared view model for the first page and attaches the adapter. initData observes the view
 * model's result, then replaces or appends rows, switches between the empty and list views, and
 * closes the refresh and load-more states. The inner adapter formats each row and, when its
 * collect view is tapped, copies the link and reports the row id through the view model's
 * urlReceive.
 */
package com.valtebex.aiyouxuan.ui.module.collarmaterial.sub

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.FragmentMaterialLinkBinding
import com.valtebex.aiyouxuan.model.LinkCollarListModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.module.collarmaterial.HomeCollarMaterialViewModel
import com.valtebex.aiyouxuan.widget.ClipboardUtil
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MaterialLinkFragment :
    BaseFragment<HomeCollarMaterialViewModel, FragmentMaterialLinkBinding>() {

    /**
     * Stays empty until initView runs; every search request sends it as material_goods_id.
     */
    var goodsId = ""

    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMaterialLinkBinding.inflate(inflater, container, false)

    override fun initView() {
        // newInstance stores the id under the "userID" key; a fragment created without that
        // argument makes the !! throw here.
        goodsId = arguments?.getString("userID")!!
        search(true)
        binding.rvRealLiveRecyclerView.adapter = historyAdapter

    }

    /**
     * The filter map holds only the goods id, and isFirstPage is passed unchanged to linkGoodsList
     * together with an empty first argument.
     */
    fun search(isFirstPage: Boolean) {
        val map = mutableMapOf<String, Any>()
        map["material_goods_id"] = goodsId
        mViewModel.linkGoodsList("", map, isFirstPage)
    }

    /**
     * The first lambda handles a result and the second an error. Both dismiss the loading dialog
     * and finish refresh and load-more, so no spinner is left running either way.
     */
    override fun initData() {
        mViewModel.linkGoodsListData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            // The footer is cleared before each result is applied, so the "list complete" footer
            // added on the last page is not duplicated on a later load and does not survive a
            // refresh.
            historyAdapter.removeAllFooterView()
            // Page "1" replaces the whole list, as after a pull-to-refresh, and any other page is
            // appended below the current rows.
            if (it.data.page_no == "1") {
                historyAdapter.setList(it.data.result)
            } else {
                historyAdapter.addData(it.data.result)
            }
            // With no records, only the no-content view stays visible and the refresh layout is
            // hidden.
            if (it.data.total_record == "0") {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // page_no and total_page arrive as strings, and toInt throws if either is not
                // numeric. Example: page_no 3 and total_page 3 give 3 >= 3, so no more pages are
                // loaded.
                if (it.data.page_no.toInt() >= it.data.total_page.toInt()) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    // The footer is inflated with the application context and no parent, and the
                    // adapter attaches it. LinkMovementMethod lets any links in its text respond
                    // to taps.
                    val footerView: View =
                        View.inflate(
                            AppUtils.getApplication(),
                            R.layout.footer_permission,
                            null
                        )
                    val tvFooterPermissionContent =
                        footerView.findViewById<TextView>(R.id.tv_footer_permission_content)
                    tvFooterPermissionContent.movementMethod = LinkMovementMethod.getInstance()
                    tvFooterPermissionContent.text = getString(R.string.list_complete_load)

                    historyAdapter.addFooterView(
                        footerView
                    )
                }
                // This runs after every non-empty first-page response.
                if (it.data.page_no == "1") {
                    binding.rvRealLiveRecyclerView.smoothScrollToPosition(0)
                }
            }
        }, {
            // On error only the spinners and the dialog are closed; the list and the empty views
            // keep their current state.
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            LoadingDialog.getInstance().dismiss()
        })
    }

    /**
     * 缺省状态显示控制
     */
    private fun showEmpty(
        rankLoading: Int,
        rankNoContent: Int,
        rankNoNetWork: Int,
        realRecycler: Int
    ) {
        // Each argument is a View visibility constant for one of the loading, no-content and
        // no-network views or the refresh layout. Both calls in this file pass VISIBLE for exactly
        // one of them.
        binding.emptyRankLoading.llEmptyRankLoading.visibility = rankLoading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = rankNoContent
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = rankNoNetWork
        binding.srlRefresh.visibility = realRecycler
    }


    /**
     * Created lazily on first use in initView. Because the adapter is an inner class, it can reach
     * the fragment's mViewModel.
     */
    private val historyAdapter: OnlineSalesAdapter by lazy {
        OnlineSalesAdapter()
    }

    override fun isRegisteredEventBus() = true

    companion object {
        /**
         * Stores the id under "userID", the same key that initView reads.
         */
        fun newInstance(userID: String): MaterialLinkFragment {
            val bundle = bundleOf("userID" to userID)
            val fragment = MaterialLinkFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    inner class OnlineSalesAdapter :
        BaseQuickAdapter<LinkCollarListModel, BaseViewHolder>(R.layout.item_material_link) {

        /**
         * Built once per adapter and reused for the url and code text of every row.
         */
        private val customTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.instance.latoMedium)

        override fun convert(holder: BaseViewHolder, item: LinkCollarListModel) {

            // A row with neither a code nor a description shows only the link, and tvCode and
            // tvShare are hidden. If either one is present, both views are shown, and a null code
            // is printed as empty text.
            if (item.code == null
                && item.description == null
            ) {
                holder.setText(
                    R.id.tvLink,

                    SpannableStringUtils.getBuilder().appendStr("链接:  ")
                        .setForegroundColor(context.getColor(R.color.cl_black_333333))
                        .appendStr(item.url)
                        .setForegroundColor(context.getColor(R.color.cl_blue19))
                        .setTextTypeFace(customTypefaceSpan)
                        .create()

                )
                holder.setGone(R.id.tvCode, true)
                holder.setGone(R.id.tvShare, true)

            } else {
                // Rows are recycled, so views hidden for a link-only row must be made visible
                // again here.
                holder.setGone(R.id.tvCode, false)

                holder.setGone(R.id.tvShare, false)
                holder.setText(
                    R.id.tvLink,
                    SpannableStringUtils.getBuilder().appendStr("链接:  ")
                        .setForegroundColor(context.getColor(R.color.cl_black_333333))
                        .appendStr(item.url)
                        .setForegroundColor(context.getColor(R.color.cl_blue19))
                        .setTextTypeFace(customTypefaceSpan)
                        .create()
                )
                holder.setText(
                    R.id.tvCode,
                    SpannableStringUtils.getBuilder().appendStr("提取码:  ")
                        .setForegroundColor(context.getColor(R.color.cl_black_333333))
                        .appendStr((item.code ?: "").toString())
                        .setTextTypeFace(customTypefaceSpan)
                        .create()
                )
                holder.setText(
                    R.id.tvShare,
                    item.description
                )
            }


            // An empty or null url shows a toast and returns before anything is copied or
            // reported.
            holder.getView<View>(R.id.tvCollect).clickDelay {
                //拷贝到粘贴板
                if (item.url.isNullOrEmpty()) {
                    ToastUtils.showShortToast("链接为空")
                    return@clickDelay
                }
                if (item.code == null
                    && item.description == null
                ) {
                    // This link-only format matches the case where the row hides the code and
                    // description views.
                    val context = "下载链接：${item.url}"
                    ClipboardUtil.setPrimaryClip(mContext, context)
                } else {

                    // The url and the code are joined with no separator, and a null code appears
                    // as an empty string.
                    val context = "下载链接：${item.url}提取码：${item.code ?: ""}"
                    ClipboardUtil.setPrimaryClip(mContext, context)
                }

                // The success toast and the urlReceive report with the row id run after either
                // copy branch.
                ToastUtils.showShortToast("素材链接复制成功")
                //urlReceive
                mViewModel.urlReceive(item.id)

            }
        }
    }
}
