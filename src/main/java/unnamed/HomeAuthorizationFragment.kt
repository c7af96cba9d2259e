/*
 * Shows the user's authorized accounts and, for whichever one is selected, fills in its regulation
 * text, latest notice, unread red point, linked accounts and a two-page ViewPager2 of playback and
 * commodity lists. The flow starts in initView, which requests the list; the initData observers
 * render the first entry and copy its id, tiktok_user_id, nick_name and self_discipline into
 * shared fields. HomeGoodsRankAdapter and the click listeners later read those fields, so they
 * must be set before initVp builds the pages. Tapping a list row renders that entry the same way.
 * A DELEDOUYIN event refetches the list through a second observer.
 */
package unnamed

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.FragmentHomeAuthorizationBinding
import com.valtebex.aiyouxuan.model.AuthorizeationTraleListModel
import com.valtebex.aiyouxuan.model.DyOpenOauthUserBean
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.h5.CommonHtmlActivity
import com.valtebex.aiyouxuan.ui.module.authorization.HomeAuthorizationViewModel
import com.valtebex.aiyouxuan.ui.module.authorization.NoticeListActivity
import com.valtebex.aiyouxuan.ui.module.authorization.SelfRegulationActivity
import com.valtebex.aiyouxuan.ui.module.authorization.fragment.CommodityListFragment
import com.valtebex.aiyouxuan.ui.module.authorization.fragment.LivePlaybackFragment
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.drawableBottom
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.KeyboardUtils
import com.valtebex.library_base.util.SPUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeAuthorizationFragment : BaseFragment<HomeAuthorizationViewModel, FragmentHomeAuthorizationBinding>() {

    /**
     * Replaced by each observer before the list adapter is filled. The item click listener indexes
     * it by adapter position, so it must hold the same items, in the same order, as mAdapter.
     */
    lateinit var dataList:ArrayList<AuthorizeationTraleListModel>

    private val mAdapter by lazy { MyLiveBroadcastListAdapter() }

    private val myTiktokAdapter by lazy { MyTiktokAdapter() }

    /**
     * These fields hold the selected entry and stay empty until a non-empty list arrives. The page
     * adapter and the click listeners read them.
     */
    var userId = ""
    var tiktok_user_id = ""

    var userName = ""
    var regulationText = ""


    override fun getBindingRoot(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeAuthorizationBinding =
        FragmentHomeAuthorizationBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.rvMyLiveBroadcastListRecyclerView.adapter = mAdapter

        binding.rvMyAuthorzaTiktok.adapter = myTiktokAdapter

        // The result arrives in starTaletListData, which initData observes.
        mViewModel.starTaletList()

    }

    override fun initData() {
        // The trailing lambda is the failure branch: it dismisses the loading dialog and toasts
        // the message.
        mViewModel.starTaletListData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            dataList = ArrayList()
            // When data is null or empty, nothing else runs. The adapters, text and panels keep
            // whatever they showed before.
            if (it.data != null && !it.data.isEmpty() && it.data.size > 0) {
                userId =it.data[0].id
                tiktok_user_id =it.data[0].tiktok_user_id
                userName =it.data[0].nick_name
                regulationText =it.data[0].self_discipline
                // Marking the first entry selected makes MyLiveBroadcastListAdapter highlight it,
                // matching the entry rendered below.
                it.data[0].isSelect = true

                dataList.addAll(it.data)
                mAdapter.setList(dataList)

                // With five or more entries, the list scrolls to the last row once, and the stored
                // "firstOpen" flag stops it on later loads. For example, with 6 entries the call
                // scrolls to position 5.
                if (it.data.size >= 5){

                    if (!SPUtils.getBoolean("firstOpen",false)) {
                        binding.rvMyLiveBroadcastListRecyclerView.smoothScrollToPosition(mAdapter.itemCount -1)
                        SPUtils.put("firstOpen",true)
                    }
                }

                // Called after the fields above are set, so the pages are created for the first
                // entry.
                initVp()



                // The detail panel is filled only if the first entry has a bean with star_type 2.
                // The first such bean fills the views and leaves the observer through
                // return@observe. If there is none, control reaches the waiting-panel call below.
                if (dataList[0].dy_open_oauth_user_beans != null && dataList[0].dy_open_oauth_user_beans!!.size > 0 && dataList[0].dy_open_oauth_user_beans!![0] != null) {
                        dataList[0].dy_open_oauth_user_beans!!.forEach {
                            if (it.star_type == 2){
                                // A null self_discipline shows a placeholder; otherwise the text
                                // is parsed as HTML in legacy mode.
                                binding.tvRegulation.text = Html.fromHtml(if (dataList[0].self_discipline == null) "暂无公约" else dataList[0].self_discipline, Html.FROM_HTML_MODE_LEGACY)
                                // The full bean list goes to the adapter, not only the beans with
                                // star_type 2.
                                myTiktokAdapter.setList(dataList[0].dy_open_oauth_user_beans)
                                // The notice shows the details of the last announcement. With
                                // three announcements, index 2 is used.
                                binding.tvNotice.text = if (dataList[0].announcement_config_beans != null && dataList[0].announcement_config_beans!!.size > 0) dataList[0].announcement_config_beans!![dataList[0].announcement_config_beans!!.size - 1].details else "暂无公告"
                                if (dataList[0].read) {
                                    binding.frRedPoint.visibility = View.VISIBLE
                                } else {
                                    binding.frRedPoint.visibility = View.GONE
                                }
                                showEmpty(View.GONE,View.VISIBLE)
                                return@observe
                            }
                        }
                    }

                // Reached when no bean of the first entry has star_type 2.
                showEmpty(View.VISIBLE,View.GONE)

            }
        }) {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        }

        // Same rendering as the first observer, fed by the refetch from DELEDOUYIN. It does not
        // call initVp.
        mViewModel.starTaletMessageData.observe(this,  {
            // Clearing the adapter first means an empty refetch leaves the list empty. The
            // selected-entry fields keep their old values, and there is no first-open scroll here.
            dataList = ArrayList()
            mAdapter.setList(dataList)
            if (it.data != null && !it.data.isEmpty() && it.data.size > 0) {
                userId =it.data[0].id
                tiktok_user_id =it.data[0].tiktok_user_id
                userName =it.data[0].nick_name
                regulationText =it.data[0].self_discipline
                it.data[0].isSelect = true

                dataList.addAll(it.data)
                mAdapter.setList(dataList)



                if (dataList[0].dy_open_oauth_user_beans != null && dataList[0].dy_open_oauth_user_beans!!.size > 0 && dataList[0].dy_open_oauth_user_beans!![0] != null) {
                    dataList[0].dy_open_oauth_user_beans!!.forEach {
                        if (it.star_type == 2){
                            binding.tvRegulation.text = Html.fromHtml(if (dataList[0].self_discipline == null) "暂无公约" else dataList[0].self_discipline, Html.FROM_HTML_MODE_LEGACY)

                            myTiktokAdapter.setList(dataList[0].dy_open_oauth_user_beans)
                            binding.tvNotice.text = if (dataList[0].announcement_config_beans != null && dataList[0].announcement_config_beans!!.size > 0) dataList[0].announcement_config_beans!![dataList[0].announcement_config_beans!!.size - 1].details else "暂无公告"
                            if (dataList[0].read) {
                                binding.frRedPoint.visibility = View.VISIBLE
                            } else {
                                binding.frRedPoint.visibility = View.GONE
                            }
                            showEmpty(View.GONE,View.VISIBLE)
                            return@observe
                        }
                    }
                }

                showEmpty(View.VISIBLE,View.GONE)

            }
        }) {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        }


    }

    /**
     * Each call installs a fresh HomeGoodsRankAdapter, so the pages are rebuilt from the current
     * selected-entry fields. This is how a new selection reaches them. The context cast requires
     * the host to be a FragmentActivity.
     */
    fun initVp(){
        //设置ViewPager不保存状态
        binding.vp2HomeLiveRankViewpager.isSaveEnabled = false
        binding.vp2HomeLiveRankViewpager.isUserInputEnabled = true
        //关联适配器
        binding.vp2HomeLiveRankViewpager.adapter = HomeGoodsRankAdapter(context as FragmentActivity)
        //多页缓存
        binding.vp2HomeLiveRankViewpager.offscreenPageLimit = 4
        //设置标签点击事件
        binding.tvHomeLiveRank.clickDelay {
            liveNormal()
            liveSelect(0)
        }
        binding.tvHomeHotProductRank.clickDelay {
            liveNormal()
            liveSelect(1)
        }
        //监听viewPager2页面变化
        binding.vp2HomeLiveRankViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                liveNormal()
                liveSelect(position)
                // The search box appears only on page 1, the commodity list, which is the page the
                // AUTHGOODSNAME search applies to.
                if (position == 1) {
                    binding.llSearchContainer.visibility = View.VISIBLE
                } else {
                    binding.llSearchContainer.visibility = View.GONE
                }
            }
        })
    }

    /**
     * A position other than 0 or 1 styles no tab but still sets currentItem.
     */
    private fun liveSelect(position: Int) {
        val view: TextView? = when (position) {
            0 -> binding.tvHomeLiveRank
            1 -> binding.tvHomeHotProductRank
            else -> null
        }
        view?.isSelected = true
        view?.textSize = 18F
        view?.paint?.isFakeBoldText = true
        //settabselect
        view?.drawableBottom(R.drawable.side_bg_xuanz)
        binding.vp2HomeLiveRankViewpager.currentItem = position
    }
    /**
     * Resets both tabs to 14sp, unbolded and unselected. Callers run it before liveSelect so that
     * only one tab looks active.
     */
    private fun liveNormal() {
        binding.tvHomeLiveRank.isSelected = false
        binding.tvHomeLiveRank.textSize = 14F
        binding.tvHomeLiveRank.drawableBottom()
        binding.tvHomeLiveRank.paint?.isFakeBoldText = false
        binding.tvHomeHotProductRank.isSelected = false
        binding.tvHomeHotProductRank.textSize = 14F
        binding.tvHomeHotProductRank.drawableBottom()
        binding.tvHomeHotProductRank.paint?.isFakeBoldText = false
    }

    override fun initListener() {
        binding.ivAddDouyin.clickDelay {
            // The link is opened only after a list has loaded, since tiktok_user_id is empty until
            // then.
            if (!tiktok_user_id.isNullOrEmpty()){
                CommonHtmlActivity.start(Constant.applyCooperation(tiktok_user_id),"合作申请")
            }

        }

        binding.llNotice.clickDelay {
            NoticeListActivity.start(tiktok_user_id)

        }

        binding.llRegulation.clickDelay {
            SelfRegulationActivity.start(regulationText)
        }

        // The tapped row becomes the only selected item, and notifyDataSetChanged redraws every
        // row's highlight.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val item = mAdapter.getItem(i)

            dataList.forEach {
                it.isSelect = false
            }
            item.isSelect = true
            mAdapter.notifyDataSetChanged()

            // This mirrors the observers' rendering for the tapped entry. The selected-entry
            // fields change only when it has a bean with star_type 2. Otherwise they keep the
            // previous entry's values while the waiting panel is shown.
            if (dataList[i].dy_open_oauth_user_beans != null && dataList[i].dy_open_oauth_user_beans!!.size > 0 && dataList[i].dy_open_oauth_user_beans!![0] != null) {
                dataList[i].dy_open_oauth_user_beans!!.forEach {
                    if (it.star_type == 2){
                        // The fields are updated after this call. The new adapter's pages are
                        // created when ViewPager2 binds them, which happens after this listener
                        // returns.
                        initVp()
                        userId = dataList[i].id
                        tiktok_user_id = dataList[i].tiktok_user_id
                        userName = dataList[i].nick_name
                        regulationText = dataList[i].self_discipline
                        binding.tvRegulation.text = Html.fromHtml(if (dataList[i].self_discipline == null) "暂无公约" else dataList[i].self_discipline, Html.FROM_HTML_MODE_LEGACY)
                        binding.tvNotice.text = if (dataList[i].announcement_config_beans != null && dataList[i].announcement_config_beans!!.size > 0) dataList[i].announcement_config_beans!![dataList[i].announcement_config_beans!!.size - 1].details else "暂无公告"
                        if (dataList[i].read) {
                            binding.frRedPoint.visibility = View.VISIBLE
                        } else {
                            binding.frRedPoint.visibility = View.GONE
                        }

                        if (dataList[i].dy_open_oauth_user_beans != null && dataList[i].dy_open_oauth_user_beans!!.size > 0 && dataList[i].dy_open_oauth_user_beans!![0] != null) {
                            myTiktokAdapter.setList(dataList[i].dy_open_oauth_user_beans)
                        }

                        showEmpty(View.GONE,View.VISIBLE)
                        return@setOnItemClickListener
                    }

                }

                // Reached when the entry has beans but none with star_type 2.
                showEmpty(View.VISIBLE,View.GONE)
            } else {
                showEmpty(View.VISIBLE,View.GONE)
            }
        }


        // Fires on the IME search action or an Enter key press. Returning true consumes the action
        // even when the user is not logged in, in which case nothing is posted. Other actions
        // return false so default handling continues.
        binding.etMyLiveBroadcastListSearchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                if (Constant.login()) {
                    KeyboardUtils.hideKeyboard(mContext)
                    val searchText =
                        binding.etMyLiveBroadcastListSearchEdit.text.toString().trim()
                    binding.etMyLiveBroadcastListSearchEdit.clearFocus()
                    // AUTHGOODSNAME carries the trimmed search text.
                    EventBusUtils.post(EventCode.AUTHGOODSNAME, searchText)
                }
                return@setOnEditorActionListener true
            }
            false
        }

    }

    /**
     * The first argument sets the waiting layout's visibility and the second sets the joined
     * layout's. Every caller here passes an opposite pair, so exactly one of the two is shown.
     */
    fun showEmpty(wating:Int,join:Int){
        binding.inWatingJoin.llWating.visibility = wating
        binding.llHaveJoin.visibility = join
    }


    inner class MyLiveBroadcastListAdapter :
        BaseQuickAdapter<AuthorizeationTraleListModel, BaseViewHolder>(R.layout.item_my_authorza) {
        /**
         * The row's selected state comes from isSelect, which the click listener and the observers
         * maintain.
         */
        override fun convert(holder: BaseViewHolder, item: AuthorizeationTraleListModel) {
            var name = holder.getView<TextView>(R.id.tvName)
            holder.setText(R.id.tvName, item.nick_name)
            name.isSelected = item.isSelect
        }
    }

    inner class MyTiktokAdapter :
        BaseQuickAdapter<DyOpenOauthUserBean, BaseViewHolder>(R.layout.item_authorza_tiktok) {

        /**
         * A single span instance is shared by every row this adapter binds.
         */
        private val customTypefaceSpan: CustomTypefaceSpan =
            CustomTypefaceSpan("", AppApplication.getInstance().latoMedium)

        override fun convert(holder: BaseViewHolder, item: DyOpenOauthUserBean) {
            // 设置文本
            holder.setText(
                R.id.tvName, SpannableStringUtils.getBuilder()
                    .appendStr(item.extend_bean.nickname)
                    .setTextTypeFace(customTypefaceSpan)
                    .create()
            )
        }

    }

    /** 商品排行（ViewPager2 使用 FragmentStateAdapter 来实现） */
    private inner class HomeGoodsRankAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
        /**
         * The pages read the selected-entry fields when they are created: page 0 uses
         * tiktok_user_id, and page 1 uses userName and userId. The else branch is unreachable
         * because getItemCount returns 2.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> LivePlaybackFragment.newInstance("", tiktok_user_id);
                1 -> CommodityListFragment.newInstance(userName, userId)
                else -> LivePlaybackFragment.newInstance("", tiktok_user_id)
            }
        }

        override fun getItemCount(): Int {
            return 2
        }
    }




    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun onReceiveEvent(event: EventMessage<*>) {
        super.onReceiveEvent(event)
        // READNOTICE hides the red point. DELEDOUYIN refetches the list, and the result arrives
        // through starTaletMessageData.
        if (event.code == EventCode.READNOTICE) {
            binding.frRedPoint.visibility = View.GONE
        } else if (event.code == EventCode.DELEDOUYIN) {
            mViewModel.starTaletMessage()
        }

    }

    /**
     * The fragment is cached in a volatile static and created once through double-checked locking,
     * with route stored under "ROUTE" in its arguments. Later calls pass route to route() on the
     * existing instance instead of changing its arguments.
     */
    companion object{
        @Volatile
        var instance:HomeAuthorizationFragment? = null

        fun getInstance(route: String = ""): HomeAuthorizationFragment {
            if (instance==null){
                synchronized(HomeAuthorizationFragment::class){
                    if (instance==null){
                        instance=HomeAuthorizationFragment()
                        val bundle=Bundle()
                        bundle.putString("ROUTE",route)
                        instance!!.arguments=bundle
                    }
                }
            }else{
                instance!!.route(route)
            }
            return instance!!
        }
    }
}
