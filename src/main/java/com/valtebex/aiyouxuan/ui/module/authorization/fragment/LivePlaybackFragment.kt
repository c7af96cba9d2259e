/*
 * Shows a paged list of one user's video entries, each row with a storage label, a link, an
 * extraction code and a copy button. The nickname and user ID come in through the fragment
 * arguments. initView reads them, asks the view model for the first page and attaches the adapter.
 * Results come back through the starVideoListData observer, which fills or extends the list,
 * switches between the empty view and the list, and adds a closing footer after the last page.
 * Pull-to-refresh and load-more both call refresh and differ only in the first-page flag.
 */
package com.valtebex.aiyouxuan.ui.module.authorization.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.FragmentLivePlaybackBinding
import com.valtebex.aiyouxuan.model.VideoListModel
import com.valtebex.aiyouxuan.ui.module.authorization.HomeAuthorizationViewModel
import com.valtebex.aiyouxuan.widget.ClipboardUtil
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.SpannableStringUtils.getBuilder
import com.valtebex.library_base.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LivePlaybackFragment : BaseFragment<HomeAuthorizationViewModel, FragmentLivePlaybackBinding>() {

    companion object {
        const val RANK_TYPE = "name"

        /**
         * The name is stored under the RANK_TYPE key and the user ID under "userID". initView
         * force-unwraps both, so a fragment created without this factory throws when it starts.
         */
        fun newInstance(name: String, userID: String): LivePlaybackFragment {
            val args = bundleOf(RANK_TYPE to name, "userID" to userID)
            val fragment = LivePlaybackFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var rankType = 0

    var nickName = ""
    var userID = ""

    private val historyAdapter by lazy { OnlineSalesAdapter() }
    /**
     * Holds the text of the most recent successful copy and is overwritten on each one.
     */
    var copyText = ""


    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): FragmentLivePlaybackBinding =
            FragmentLivePlaybackBinding.inflate(inflater, container, false)


    override fun initView() {
        // Throws if the arguments bundle is null or lacks either key.
        nickName = arguments?.getString(RANK_TYPE)!!
        userID = arguments?.getString("userID")!!
        refresh(true)
        binding.rvMyLiveBroadcastListRecyclerView.adapter = historyAdapter
    }

    /**
     * Sends nickName and tiktokUserId as the request map, with an empty string as the first
     * argument. isFirstPage is passed through unchanged, and the view model decides which page is
     * actually requested.
     */
    fun refresh(isFirstPage:Boolean){
        val jsonObjectMap =  LinkedHashMap<String, Any>()
        jsonObjectMap["nickName"]=nickName
        jsonObjectMap["tiktokUserId"]=userID
        mViewModel.starVideoList("",jsonObjectMap,isFirstPage)
    }

    override fun initData() {

        mViewModel.starVideoListData.observe(this, { showBaseResult ->

            LoadingDialog.getInstance().dismiss()
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            // The footer is removed on every result so at most one exists at a time. It is added
            // back below only when the last page has been reached.
            historyAdapter.removeAllFooterView()

            // A page_no of "1" replaces all rows so a refresh drops old entries; any other page is
            // appended.
            if (showBaseResult.data.page_no == "1") {
                historyAdapter.setList(showBaseResult.data.result)
            } else {
                historyAdapter.addData(showBaseResult.data.result)
            }

            // With no records the no-content view is shown, the list is hidden, and load-more is
            // turned off.
            if (showBaseResult.data.total_record == "0") {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // Page numbers arrive as strings; compare them numerically when possible
                val pageNo = showBaseResult.data.page_no.toIntOrNull()
                val totalPage = showBaseResult.data.total_page.toIntOrNull()
                // With page_no "9" and total_page "10" the numeric test gives 9 < 10, so more
                // pages remain. A plain string comparison would give "9" < "10" as false, because
                // '9' sorts after '1'. The string comparison is used only when either value fails
                // to parse.
                val hasMore = if (pageNo != null && totalPage != null) pageNo < totalPage
                    else showBaseResult.data.page_no < showBaseResult.data.total_page
                if (hasMore) {

                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    // The footer is inflated with the application context and no parent;
                    // addFooterView then attaches it to the adapter.
                    val footerView: View = View.inflate(
                        AppUtils.getApplication(),
                        R.layout.footer_permission,
                        null
                    )
                    val tvFooterPermissionContent: TextView = footerView.findViewById(R.id.tv_footer_permission_content)
                    tvFooterPermissionContent.movementMethod = LinkMovementMethod.getInstance();
                    tvFooterPermissionContent.text = getString(R.string.list_complete_load)
                    historyAdapter.addFooterView(footerView)
                }
            }

        }, {
            // On failure only the refresh and load-more spinners and the loading dialog are
            // stopped. The list keeps its current rows.
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            LoadingDialog.getInstance().dismiss()
        })

    }

    override fun initListener() {
        // Pull-to-refresh reloads from the first page, while load-more asks for the following one.
        binding.srlRefresh.setOnRefreshListener {
            refresh(true)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            refresh(false)
        }
    }



    /**
     * The arguments are visibility constants, in order, for the loading view, the no-content view,
     * the no-network view (the parameter named history) and the refresh layout.
     */
    private fun showEmpty(loading: Int, noSearch: Int, history: Int, refresh: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = noSearch
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = history
        binding.srlRefresh.visibility = refresh
    }


    override fun isRegisteredEventBus(): Boolean = true


    inner class OnlineSalesAdapter :
        BaseQuickAdapter<VideoListModel, BaseViewHolder>(R.layout.item_my_video) {

        /**
         * The storage and code labels use the same grey prefix color, while the link value is
         * shown in blue.
         */
        override fun convert(holder: BaseViewHolder, item: VideoListModel) {
            // The storage line is only filled in for platform "1"; other rows clear it.
            if(item.platform=="1"){
                holder.setText(R.id.tvStorage, getBuilder()
                    .appendStr("储存类型：")
                    .setForegroundColor(context.getColor(R.color.cl_black_888888))
                    .appendStr("百度网盘")
                    .setForegroundColor(context.getColor(R.color.cl_black_333333))
                    .create())
            } else {
                holder.setText(R.id.tvStorage, "")
            }
            holder.setText(R.id.tvLink, getBuilder()
                .appendStr("链接：")
                .setForegroundColor(context.getColor(R.color.cl_black_888888))
                .appendStr(item.link)
                .setForegroundColor(context.getColor(R.color.cl_blue8))
                .create())

            holder.setText(R.id.tvCode, getBuilder()
                .appendStr("提取码：")
                .setForegroundColor(context.getColor(R.color.cl_black_888888))
                .appendStr(item.code)
                .setForegroundColor(context.getColor(R.color.cl_black_333333))
                .create())

            holder.getView<View>(R.id.tvCopy).clickDelay {
                // A null or empty link shows a toast and leaves the clipboard untouched. Otherwise
                // the link and code are joined into one string with no separator between the two
                // parts.
                if(item.link.isNullOrEmpty()) {
                    ToastUtils.showShortToast("链接为空")
                }else{
                    copyText = "下载链接：${item.link}" + "提取码：${item.code}"
                    ClipboardUtil.setPrimaryClip(mContext, copyText)
                    ToastUtils.showShortToast("复制成功")
                }
            }
        }
    }

}
