/*
 * Shows a searchable, category-filtered and sortable paged list of goods material, behind a gate
 * that depends on login and team membership. Every request goes through search, which reads the
 * shared keyword, cids and sortFilterSelect fields and calls the view model's goodsSearch. The
 * goodsSearchListData observer then fills the adapter, manages the end-of-list footer and the
 * refresh/load-more state, and switches panels through showEmpty. onResume and the
 * REFRESH_TEAM_STATE event read Constant.isLogin and Constant.teaMemberModel to either hide the
 * permission overlay and search, or show the overlay with matching step and button states. The
 * bind button starts team-join dialogs whose results arrive in teamJoinData.
 */
package com.valtebex.aiyouxuan.ui.module.collarmaterial

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.dialog.BindTuanZDialog
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.dialog.SelectUseTypeDialog
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.FragmentHomeCollarMaterialBinding
import com.valtebex.aiyouxuan.model.HomeCollarMeaterialListModel
import com.valtebex.aiyouxuan.model.UserClassifyModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.widget.ClipboardUtil
import com.valtebex.aiyouxuan.widget.spinnernew.MultipleRowPartShadowPopupView
import com.valtebex.aiyouxuan.widget.spinnernew.PeriodUtils
import com.valtebex.aiyouxuan.widget.spinnernew.SingleRowPartShadowPopupView
import com.valtebex.library_base.addTextChangedListener
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.KeyboardUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.StringUtils
import com.valtebex.library_base.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeCollarMaterialFragment :
    BaseFragment<HomeCollarMaterialViewModel,FragmentHomeCollarMaterialBinding>() {
    /**
     * Inner class, so rows can use the fragment's mContext for the clipboard; created lazily on
     * first use in initView.
     */
    private val historyAdapter by lazy { OnlineSalesAdapter() }

    /**
     * Its rows are filled in initData from getKind2LiveData, with an "全部" entry put first.
     */
    private val classifyPopupView by lazy { MultipleRowPartShadowPopupView(mContext) }

    /**
     * Options come from PeriodUtils.collarMaterilaValue; the chosen option's value becomes
     * sortFilterSelect.
     */
    val sortPopupView by lazy { SingleRowPartShadowPopupView(mContext,PeriodUtils.collarMaterilaValue) }

    //商品标题
    private var keyword = ""
    /**
     * Category id sent as "cid"; empty when "全部" is chosen, and before any choice.
     */
    private var cids = ""
    /**
     * Whether the last search asked for the first page; onResume and REFRESH_TEAM_STATE replay
     * search with this flag.
     */
    var isFirst = true

    /**
     * Sort key passed first to goodsSearch; the default matches the initial label "最新上传排序".
     */
    private var sortFilterSelect: String = "updated_at"

    /**
     * Assigned only when the user picks option 1 in the use-type dialog, so initData checks
     * isInitialized before touching it.
     */
    lateinit var bindTuanZDialog: BindTuanZDialog

    /**
     * Assigned only when the logged-in user taps the bind button; dismissed on a successful join
     * only if it exists.
     */
    lateinit var selectUseTypeDialog: SelectUseTypeDialog

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeCollarMaterialBinding {
        return FragmentHomeCollarMaterialBinding.inflate(inflater, container, false)
    }

    /**
     * Re-checks the gate on every resume. Type 0 hides the overlay and searches. Type 1 marks the
     * second step and shows a disabled "待同意". Types 2 and 3, and a missing team model, leave
     * "立即申请" enabled. Logged-out users get an enabled login button. Any other type value changes
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        //已登录
        if (Constant.isLogin) {
            // 有团
            if (Constant.teaMemberModel!=null){
                LogUtils.e("状态" + Constant.teaMemberModel!!.type)
                if(Constant.teaMemberModel!!.type==0){
                    binding.emptyRankNoAuthority.llEmptyNoauthority.visibility = View.GONE
                    search(isFirst,keyword)
                } else if (Constant.teaMemberModel!!.type == 1) {
                    setBtnState(true, true)
                    setTishi("已完成", false, "待同意", false, View.VISIBLE)
                } else if (Constant.teaMemberModel!!.type == 2) {
                    setBtnState(true, false)
                    setTishi("已完成", false, "立即申请", true, View.VISIBLE)
                } else if (Constant.teaMemberModel!!.type == 3) {
                    setBtnState(true, false)
                    setTishi("已完成", false, "立即申请", true, View.VISIBLE)
                }
            } else{
                //没内容
                setBtnState(true, false)
                setTishi("已完成", false, "立即申请", true, View.VISIBLE)
            }
        } else {
            //未登录
            setBtnState(false)
            setTishi("立即登录", true, "立即申请", true, View.VISIBLE)
        }
    }

    /**
     * Sets isSelected and isEnabled from the same flag, so a step shown as done is also not
     * clickable, for example setTishi("已完成", false, ...) disables login.
     */
    fun setTishi(login: String, loginSteta: Boolean, bind: String, bindSteta: Boolean, layoutSteta: Int) {
        binding.emptyRankNoAuthority.tvLogin.text = login
        binding.emptyRankNoAuthority.tvBind.text = bind
        binding.emptyRankNoAuthority.tvLogin.isSelected = loginSteta
        binding.emptyRankNoAuthority.tvLogin.isEnabled = loginSteta
        binding.emptyRankNoAuthority.tvBind.isSelected = bindSteta
        binding.emptyRankNoAuthority.tvBind.isEnabled = bindSteta

        binding.emptyRankNoAuthority.llEmptyNoauthority.visibility = layoutSteta
    }


    /**
     * tvOne and tvOneView share the first flag; setBtnState(false) clears all three indicators
     * because bindSteta2 defaults to false.
     */
    fun setBtnState(bindSteta: Boolean, bindSteta2: Boolean = false) {
        binding.emptyRankNoAuthority.tvOne.isSelected = bindSteta
        binding.emptyRankNoAuthority.tvOneView.isSelected = bindSteta
        binding.emptyRankNoAuthority.tvTwo.isSelected = bindSteta2
    }

    /**
     * When logged in, shows the loading panel and requests page one at once. Logged-out users get
     * no request here; onResume shows the overlay instead.
     */
    override fun initView() {
        if (Constant.isLogin) {
            showEmpty(View.VISIBLE,View.GONE,View.GONE,View.GONE)
            search(true, keyword)
        }
        binding.rvRealLiveRecyclerView.adapter = historyAdapter
        binding.tvCancel.isEnabled = true
        binding.tvCarryGoods.text = "商品分类"
        // Both header popups get Constant.login() as their click check, while the popups
        // themselves are given a check that always returns true.
        binding.tvCarryGoods.createPopupView(classifyPopupView)
        binding.tvCarryGoods.isClickEnabled {
            Constant.login()
        }
        classifyPopupView.isClickEnabled {
            true
        }
        binding.tvGoodsSort.createPopupView(sortPopupView)
        binding.tvGoodsSort.isClickEnabled {
            Constant.login()
        }
        binding.tvGoodsSort.text = "最新上传排序"
        sortPopupView.isClickEnabled {
            true
        }
        // footerView is lateinit and read only by the list observer when the last page is reached;
        // it is built here with the application context.
        footerView = View.inflate(AppUtils.getApplication(), R.layout.footer_permission, null)
        footerView.findViewById<TextView>(R.id.tv_footer_permission_content).text =
            getString(R.string.list_complete_load)
    }

    /**
     * Stores both arguments in fields so later refresh, resume and event calls reuse them. Whether
     * the next page or page one is fetched is left to goodsSearch through isFirstPage.
     */
    fun search(isFirstPage: Boolean,keyword: String){
        isFirst = isFirstPage
        this.keyword = keyword
        val map: MutableMap<String, Any> = mutableMapOf()
        map.put("title", keyword) //商品标题
        map.put("cid",cids)

        mViewModel.goodsSearch(sortFilterSelect,map,isFirstPage)
    }

    // 页码按数值比较，无法解析时按字符串比较
    private fun comparePage(page: String, total: String): Int {
        val pageNo = page.toIntOrNull()
        val totalPage = total.toIntOrNull()
        return if (pageNo != null && totalPage != null) pageNo.compareTo(totalPage) else page.compareTo(total)
    }

    override fun initData() {
        // A msg of "ok" means the join request was accepted. Any dialogs that exist are dismissed,
        // the steps switch to the pending state, and RETRIEVE_LEADER is posted so other listeners
        // can react.
        mViewModel.teamJoinData.observe(this, {
            if (it.msg == "ok") {
                if (::bindTuanZDialog.isInitialized) {
                    bindTuanZDialog.dismiss()
                }
                if (::selectUseTypeDialog.isInitialized) {
                    selectUseTypeDialog.dismiss()
                }
                ToastUtils.showShortToast(getString(R.string.bing_tuan_submitted))
                setBtnState(true, true)
                setTishi("已完成", false, "待同意", false, View.VISIBLE)
                EventBusUtils.post(EventCode.RETRIEVE_LEADER)
            }
        }, {
            // Errors whose message contains either string resource are shown inside the bind
            // dialog as code 1 or code 2. Without that dialog, for example after the type-3 path,
            // the message becomes a toast.
            if (it.msg.contains(getString(R.string.bing_tuan_error_code)) && ::bindTuanZDialog.isInitialized) {
                bindTuanZDialog.setUpdateCuo(1)
            } else if (it.msg.contains(getString(R.string.bing_tuan_error_apply)) && ::bindTuanZDialog.isInitialized) {
                bindTuanZDialog.setUpdateCuo(2)
            } else {
                ToastUtils.showShortToast(it.msg)
            }
        })
        // The category request is sent once per initData call; the observer below rebuilds the
        // whole popup list each time data arrives.
        mViewModel.getKind2()
        mViewModel.getKind2LiveData.observe(this,{
            val updateList= mutableListOf<UserClassifyModel>()
            it.data.forEach{ item ->
                updateList.add(UserClassifyModel(item.cid,item.name))
            }
            // The leading "全部" entry is created already selected through the third argument; its
            // id "0" is never sent, because selecting it clears cids.
            updateList.add(0,UserClassifyModel("0", "全部", true))
            LogUtils.e("===="+updateList)
            classifyPopupView.setList(updateList)
        },{

        })
        // Refresh, load-more and LoadingDialog are always closed first. Page "1" replaces the list
        // and re-enables load-more. A later page beyond total_page is dropped: the footer is added
        // and the observer returns before the panels are touched.
        mViewModel.goodsSearchListData.observe(this, {
            LoadingDialog.instance.dismiss()
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            if (it.data.page_no == "1") {
                historyAdapter.removeAllFooterView()
                historyAdapter.setList(it.data.result)
                binding.srlRefresh.setEnableLoadMore(true)
            } else {
                // Example: total_page "3" and page_no "4" gives 1, so nothing is appended and
                // load-more stops.
                if (comparePage(it.data.page_no, it.data.total_page) > 0) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    // Adds the footer only if none is attached, so repeated empty pulls do not
                    // stack footers.
                    if (historyAdapter.footerLayout == null) {
                        historyAdapter.removeAllFooterView()
                        historyAdapter.addFooterView(footerView)
                    }
                    return@observe
                }
                historyAdapter.addData(it.data.result)
            }

            // total_record "0" shows the no-content panel and blocks further loading, whatever the
            // page number.
            if (it.data.total_record == "0") {
                //没有搜索到
                showEmpty(View.GONE,View.VISIBLE,View.GONE,View.GONE)
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE,View.GONE,View.GONE,View.VISIBLE)
                // Reaching the last page, for example page "3" of "3", appends the rows and then
                // adds the footer at once, so the user never pulls an empty page.
                if (comparePage(it.data.page_no, it.data.total_page) >= 0) {
                    historyAdapter.removeAllFooterView()
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    historyAdapter.addFooterView(footerView)
                }
            }
        }, {
            // On failure only the loading indicators stop; the panels and the list stay as they
            // were.
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            LoadingDialog.instance.dismiss()
        })
    }

    private lateinit var footerView: View

    override fun initListener() {
        binding.emptyRankNoAuthority.tvLogin.clickDelay {
            Constant.login()
        }

        // Option 1 opens the bind dialog, which sends the entered link or code with its join type.
        // Option 2 joins directly with an empty code and type 3. Both outcomes land in
        // teamJoinData.
        binding.emptyRankNoAuthority.tvBind.clickDelay {
            if (Constant.isLogin) {
                selectUseTypeDialog = DialogManage.selectUseTypeDialog(mContext, true) {
                    when (it) {
                        1 -> {
                            bindTuanZDialog = DialogManage.bindTuanZDialog(mContext) { linkOrCode, joinType ->
                                mViewModel.teamJoin(linkOrCode, joinType)
                            }
                        }
                        2 -> {
                            mViewModel.teamJoin("", 3)
                        }
                    }
                }
            } else {
                ToastUtils.showShortToast("请登录后再进行该操作")
            }
        }
        // Pull-to-refresh reloads page one; load-more passes false so the next page is fetched
        // with the same keyword, category and sort.
        binding.srlRefresh.setOnRefreshListener {
            search(true,keyword)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            search(false,keyword)
        }

        // "全部" restores the grey colour, shows the label "带货分类" and clears cids. Any other
        // category turns the label pink, shows its name and sends its id. Either way the list
        // restarts from page one.
        classifyPopupView.setOnSelectListener {
            if (it.label_name == "全部") {
                binding.tvCarryGoods.setTextColorSteta(true)
                binding.tvCarryGoods.setTextColor(ContextCompat.getColor(mContext, R.color.cl_gray19))
            } else {
                binding.tvCarryGoods.setTextColorSteta(false)
                binding.tvCarryGoods.setTextColor(Color.parseColor("#FE2270"))
            }

            binding.tvCarryGoods.text = if (it.label_name == "全部") "带货分类" else {
                it.label_name
            }
            LogUtils.e("idid" + it.id)
            cids = if (it.label_name == "全部") "" else it.id
            search (true,keyword)
        }

        // Only the default "最新上传排序" option uses the grey colour. The popup is closed through
        // tvGoodsSort before the first-page search with the new sort key.
        sortPopupView.setOnSelectListener {
            if (it.text == "最新上传排序") {
                binding.tvGoodsSort.setTextColorSteta(true)
                binding.tvGoodsSort.setTextColor(ContextCompat.getColor(mContext, R.color.cl_gray19))
            } else {
                binding.tvGoodsSort.setTextColorSteta(false)
                binding.tvGoodsSort.setTextColor(Color.parseColor("#FE2270"))
            }
            binding.tvGoodsSort.text = it.text
            sortFilterSelect = it.value
            binding.tvGoodsSort.dismiss()
            search (true,keyword)
        }

        // Opens the detail screen with the tapped row's id.
        historyAdapter.setOnItemClickListener { _, _, position ->
            val item=historyAdapter.getItem(position)
            MaterialDetailsActivity.start(item.id)
        }
        binding.etMyLiveBroadcastListSearchEdit.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // The search action or 66 hides the keyboard, shows loading and saves the trimmed
                // text as keyword, so later refreshes reuse it. Returning true consumes the event;
                // other actions return false.
                EditorInfo.IME_ACTION_SEARCH, 66 -> {
                    KeyboardUtils.hideKeyboard(mContext)
                    showEmpty(View.VISIBLE,View.GONE,View.GONE,View.GONE)
                    keyword = binding.etMyLiveBroadcastListSearchEdit.text.toString().trim()
                    binding.etMyLiveBroadcastListSearchEdit.clearFocus()
                    search (true,keyword)
                    true
                }
                else -> false
            }
        }

        // The clear icon shows only for non-blank text, so input of spaces alone keeps it hidden.
        binding.etMyLiveBroadcastListSearchEdit.addTextChangedListener {
            if (it.trim().isEmpty()) {
                binding.ivMyLiveBroadcastListSearchClear.visibility = View.GONE
            } else {
                binding.ivMyLiveBroadcastListSearchClear.visibility = View.VISIBLE
            }
        }
        // Setting the text to "" also hides the clear icon through the listener above. The
        // LoadingDialog shown here is dismissed by the list observer, on success or on error.
        binding.ivMyLiveBroadcastListSearchClear.clickDelay {
            binding.etMyLiveBroadcastListSearchEdit.setText("")
            keyword = ""
            LoadingDialog.instance.show()
            search (true,keyword)
        }
        // Re-runs the stored keyword rather than the current box text, so any unsubmitted edits
        // are ignored.
        binding.tvCancel.clickDelay {
            showEmpty(View.VISIBLE,View.GONE,View.GONE,View.GONE)
            search (true,keyword)
        }
    }

    /**
     * Arguments are View visibility values (View.VISIBLE or View.GONE), in the order loading, no
     * content, no network, list. Callers show exactly one.
     */
    private fun showEmpty(loading: Int,noSearch:Int, history:Int, refresh: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = noSearch
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = history
        binding.srlRefresh.visibility = refresh
    }

    /**
     * Only REFRESH_TEAM_STATE is handled; every other event code is ignored.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        // REFRESH_TEAM_STATE runs the same gate logic as onResume.
        if (event.code == EventCode.REFRESH_TEAM_STATE) {
            //已登录
            if (Constant.isLogin) {
                // 有团
                if (Constant.teaMemberModel!=null){
                    LogUtils.e("状态" + Constant.teaMemberModel!!.type)
                    if(Constant.teaMemberModel!!.type==0){
                        binding.emptyRankNoAuthority.llEmptyNoauthority.visibility = View.GONE
                        search(isFirst,keyword)
                    } else if (Constant.teaMemberModel!!.type == 1) {
                        setBtnState(true, true)
                        setTishi("已完成", false, "待同意", false, View.VISIBLE)
                    } else if (Constant.teaMemberModel!!.type == 2) {
                        setBtnState(true, false)
                        setTishi("已完成", false, "立即申请", true, View.VISIBLE)
                    } else if (Constant.teaMemberModel!!.type == 3) {
                        setBtnState(true, false)
                        setTishi("已完成", false, "立即申请", true, View.VISIBLE)
                    }
                } else{
                    //没内容
                    setBtnState(true, false)
                    setTishi("已完成", false, "立即申请", true, View.VISIBLE)
                }
            } else {
                //未登录
                setBtnState(false)
                setTishi("立即登录", true, "立即申请", true, View.VISIBLE)
            }
        }
    }

    /**
     * Returning true is what makes onReceiveEvent receive posted events.
     */
    override fun isRegisteredEventBus() = true

    //商品列表数据适配器
    inner class OnlineSalesAdapter : BaseQuickAdapter<HomeCollarMeaterialListModel,BaseViewHolder>(R.layout.item_home_collar_material) {

        /**
         * One span per adapter, shared by all rows, applying the application's Lato Medium face to
         * prices.
         */
        private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.getInstance().getLatoMedium())

        /**
         * The placeholder and error image are the same drawable, so a missing or failed image
         * looks like one still loading.
         */
        override fun convert(holder: BaseViewHolder, item: HomeCollarMeaterialListModel) {
            Glide.with(context).load(item.goods_image).placeholder(R.drawable.ic_no_square)
                .error(R.drawable.ic_no_square)
                .into(holder.getView(R.id.iv_item_on_line_sales_photo))
            holder.setText(R.id.tvGoodsName, item.title)
            holder.setText(R.id.tvMake, StringUtils.Keep2Add0DecimalPlaces3(item.cos_fee))
            // Keeps only the text before the first space, so a value holding date and time shows
            // its first part; null shows "--".
            if(item.updated_at!=null){
                val list = item.updated_at.split(" ")
                holder.setText(R.id.tv_item_search_live_start_time, list[0])
            } else {
                holder.setText(R.id.tv_item_search_live_start_time, "--")
            }
            val cname = item.cname
            // The category label is removed from the layout when cname is null or empty.
            if (cname.isNullOrEmpty()) {
                holder.setGone(R.id.tvClassification, true)
            } else {
                holder.setGone(R.id.tvClassification, false)
                holder.setText(R.id.tvClassification, cname)
            }
            val cosRadio = item.cos_radio
            holder.setText(R.id.tvRatio, "${item.cos_radio}")
            // The price gets a "¥" prefix and the shared typeface span; commission and price use
            // the same number formatter.
            holder.setText(
                R.id.tv_item_on_line_sales_current_price, SpannableStringUtils.getBuilder()
                    .appendStr("¥" + StringUtils.Keep2Add0DecimalPlaces3(item.price))
                    .setTextTypeFace(customTypefaceSpan)
                    .create())
            var raCollarMeter=holder.getView<RelativeLayout>(R.id.raCollarMeter)
            // The material area is visible when material_count is above zero or a download_url
            // exists. Otherwise it is INVISIBLE, keeping its space so rows stay the same height.
            if(item.material_count<=0){
                if (item.download_url.isNullOrEmpty()){
                    raCollarMeter.visibility=View.INVISIBLE
                }else{
                    raCollarMeter.visibility=View.VISIBLE
                }
            }else{
                raCollarMeter.visibility=View.VISIBLE
            }
            // Copies goods_url to the clipboard, or reports that the link is empty when it is null
            // or empty.
            holder.getView<View>(R.id.tvCopylink).clickDelay {
                if (!item.goods_url.isNullOrEmpty()) {
                    ClipboardUtil.setPrimaryClip(mContext,item.goods_url)
                    ToastUtils.showShortToast("商品链接已复制")
                } else {
                    ToastUtils.showShortToast("商品链接为空")
                }
            }
        }
    }

}
