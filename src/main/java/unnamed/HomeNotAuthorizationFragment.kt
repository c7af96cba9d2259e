/*
 * Shows a paged list of talents in a pull-to-refresh list, and each row's apply button opens a
 * cooperation request page in the in-app web screen. initView attaches the adapter and asks the
 * view model for the first page. initData observes traltListData, ends both spinners, then either
 * replaces or appends rows and marks the list finished on its last page. On failure the rows are
 * kept. initListener sends refresh through the same call as initView, while load-more omits the
 * third argument.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.databinding.FragmentHomeNotAuthorizationBinding
import com.valtebex.aiyouxuan.model.HomeTaletListModel
import com.valtebex.aiyouxuan.ui.h5.CommonHtmlActivity
import com.valtebex.aiyouxuan.ui.module.authorization.HomeAuthorizationViewModel
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.util.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 未授权时的星图达人列表，可申请合作
 */
class HomeNotAuthorizationFragment : BaseFragment<HomeAuthorizationViewModel, FragmentHomeNotAuthorizationBinding>() {

    /**
     * Created on first use in initView, so every later access reuses the same list.
     */
    private val mAdapter by lazy { TalentAdapter() }

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeNotAuthorizationBinding =
        FragmentHomeNotAuthorizationBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.recycTalent.adapter = mAdapter
        mViewModel.talentList(null, mapOf(), true)
    }

    override fun initData() {
        mViewModel.traltListData.observe(this, {
            // One observer serves both refresh and load-more answers, so both spinners are ended
            // whichever started the request.
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = View.GONE
            // A response without data still ends the spinners and hides the empty view, but leaves
            // the rows unchanged.
            val data = it.data ?: return@observe
            // page_no is compared as text: only "1" replaces the rows, and any other page is
            // appended.
            if (data.page_no == "1") mAdapter.setList(data.result) else mAdapter.addData(data.result)
            // For example, page_no "3" with total_page "3" stops load-more. A value that does not
            // parse counts as 0, so when both fail to parse the list also stops.
            if ((data.page_no.toIntOrNull() ?: 0) >= (data.total_page.toIntOrNull() ?: 0)) {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
        }, {
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            // The no-network view only covers an empty list, so a failed load-more keeps the rows
            // already shown.
            if (mAdapter.data.isEmpty()) binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = View.VISIBLE
        })
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener { mViewModel.talentList(null, mapOf(), true) }
        binding.srlRefresh.setOnLoadMoreListener { mViewModel.talentList(null, mapOf()) }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            CommonHtmlActivity.start(Constant.applyCooperation(mAdapter.getItem(position).tiktok_user_id), "合作申请")
        }
    }

    inner class TalentAdapter : BaseQuickAdapter<HomeTaletListModel, BaseViewHolder>(R.layout.item_home_ke_talet) {
        init {
            // The child click listener only fires for views registered here, so btApply needs this
            // call.
            addChildClickViewIds(R.id.btApply)
        }

        override fun convert(holder: BaseViewHolder, item: HomeTaletListModel) {
            holder.setText(R.id.tvName, item.nick_name)
            holder.setText(R.id.tvFansNumber, item.fans.toString())
            GlideUtils.setImgCircleCrop(holder.getView(R.id.iv_item_my_live_broadcast_head), R.drawable.ic_no_head, item.icon)
        }
    }
}
