/*
 * Shows a paged list of announcements for the user id passed in the "id" extra. initView shows the
 * loading view, requests the first page and posts READNOTICE. initData observes
 * announcementListData: page "1" replaces the list and later pages are appended. It also switches
 * between the loading, no-content, no-network and list views, and adds an end-of-list footer on
 * the last page. Pull-to-refresh asks the view model for the first page again, and load-more asks
 * it for the next one.
 */
package com.valtebex.aiyouxuan.ui.module.authorization

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityNoticeListBinding
import com.valtebex.aiyouxuan.model.AnnouncementListModel
import com.valtebex.aiyouxuan.model.ListModelStr
import com.valtebex.aiyouxuan.widget.ExpandTextView
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NoticeListActivity :
    BaseActivity<HomeAuthorizationViewModel, ActivityNoticeListBinding>() {

    lateinit var userId: String
    /**
     * Created lazily the first time initView reads it, then reused for every response.
     */
    private val historyAdapter: OnlineSalesAdapter by lazy { OnlineSalesAdapter() }

    companion object {
        fun start(text: String) {
            val bundle = bundleOf("id" to text)
            AppManager.startActivity(NoticeListActivity::class.java, bundle)
        }
    }

    override fun getBindingRoot() {
        binding = ActivityNoticeListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // If the extra is missing, toString() turns the null into the text "null", and that text
        // is then sent as user_id.
        userId = intent?.getStringExtra("id").toString()
        //返回按钮
        binding.ivSettingBack.clickDelay {
            finish()
        }
        binding.rvRealLiveRecyclerView.adapter = historyAdapter
        // The arguments follow showEmpty's order (loading, no content, no network, list), so only
        // the loading view is visible before the first response.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
        search(true)

        // READNOTICE is posted every time this screen is created, after the first request
        // starts.
        EventBusUtils.post(EventCode.READNOTICE)
    }

    /**
     * Passes an empty string as the first argument; the view model picks the page from
     * isFirstPage.
     */
    fun search(isFirstPage: Boolean) {
        val data = mutableMapOf<String, Any>()
        data["user_id"] = userId
        mViewModel.announcementList("", data, isFirstPage)
    }
    override fun initData() {
        mViewModel.announcementListData.observe(this, { data ->
            LoadingDialog.getInstance().dismiss()
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            // The footer is cleared on every response, so at most one "list complete" footer is
            // ever attached.
            historyAdapter.removeAllFooterView()

            // page_no is compared as text, so only the exact string "1" replaces the list; any
            // other value is appended.
            if (data.data.page_no == "1") {
                historyAdapter.setList(data.data.result)
            } else {
                historyAdapter.addData(data.data.result)
            }

            // An empty result also turns off load-more, so scrolling down does not fire further
            // requests.
            if (data.data.total_record == "0") {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // 页码为数字时按数值比较，避免 "2" >= "10" 这类字符串比较
                val pageNo = data.data.page_no.toIntOrNull()
                val totalPage = data.data.total_page.toIntOrNull()
                val isLastPage = if (pageNo != null && totalPage != null) pageNo >= totalPage
                else data.data.page_no >= data.data.total_page
                if (isLastPage) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    // The footer is inflated with the application context and then filled with the
                    // list_complete_load string.
                    val footer = View.inflate(
                        AppUtils.getApplication(), R.layout.footer_permission, null
                    )
                    footer.findViewById<TextView>(R.id.tv_footer_permission_content).apply {
                        movementMethod = LinkMovementMethod.getInstance()
                        text = getString(R.string.list_complete_load)
                    }
                    historyAdapter.addFooterView(footer)
                }
            }
        }, {
            // On error, the refresh and load-more spinners and loading dialog are stopped and the
            // current list is kept; a failed first load shows the no-network view.
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore(false)
            LoadingDialog.getInstance().dismiss()
            if (binding.emptyRankLoading.llEmptyRankLoading.visibility == View.VISIBLE) {
                showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
            }
        })

    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            search(true)
        }
        binding.srlRefresh.setOnLoadMoreListener{
            search(false)
        }
    }

    /**
     * Each argument is a View visibility constant for one of the four areas, so callers set all
     * four at once.
     */
    private fun showEmpty(loading: Int, noSearch: Int, history: Int, refresh: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = noSearch
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = history
        binding.srlRefresh.visibility = refresh

        // The no-content text is set again on every call, whether or not that view is shown.
        binding.emptyRankNoContent.tvEmptyRankNoContent.text = "暂无公告"
    }

    //公告列表适配器
    inner class OnlineSalesAdapter : BaseQuickAdapter<AnnouncementListModel, BaseViewHolder>(R.layout.item_my_notice) {
        /**
         * Binds each row's creation time and details. The details go into an ExpandTextView, which
         * handles its own expanding.
         */
        override fun convert(holder: BaseViewHolder, item: AnnouncementListModel) {

            holder.setText(R.id.tvTime, item.created_at)
            holder.getView<ExpandTextView>(R.id.tvContent).text =
                item.details
        }
    }


    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
