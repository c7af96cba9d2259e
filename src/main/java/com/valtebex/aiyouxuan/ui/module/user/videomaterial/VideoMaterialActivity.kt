/*
 * Displays a paged list of video materials, filtered by a talent picked from a popup and by a
 * nickname keyword. initView requests the talent list. Its observer in initData builds the popup
 * entries, with "全部" first, and runs the first search. search sends keyword and sortFilterSelect
 * to the view model. The video observer then replaces or appends rows and switches between the
 * loading, no-content, no-network and list panels through showEmpty. keyword and sortFilterSelect
 * are shared by the refresh, load-more, popup, editor and clear handlers, and each of them goes
 * through search.
 */
package com.valtebex.aiyouxuan.ui.module.user.videomaterial

import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityVideoMaterialBinding
import com.valtebex.aiyouxuan.model.SortModel
import com.valtebex.aiyouxuan.model.VideoListModel
import com.valtebex.aiyouxuan.ui.module.user.UserViewModel
import com.valtebex.aiyouxuan.ui.module.user.douyinmanagement.DouyinManagementActivity
import com.valtebex.aiyouxuan.widget.ClipboardUtil
import com.valtebex.aiyouxuan.widget.spinnernew.SingleRowPartShadowPopupView
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.addTextChangedListener
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.KeyboardUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoMaterialActivity: BaseActivity<UserViewModel, ActivityVideoMaterialBinding>() {

    /**
     * Created with an empty list on first access in initView; the entries arrive later through
     * setList in the talent-list observer.
     */
    val sortPopupView: SingleRowPartShadowPopupView by lazy {
        val dataList: ArrayList<SortModel> = ArrayList()
        SingleRowPartShadowPopupView(mContext, dataList)
    }
    /**
     * Last keyword passed to search, which overwrites it on every call.
     */
    private var keyword: String = ""     // 关键字
    /**
     * Value of the selected popup entry, sent as tiktokUserId; it holds the "全部" entry's value
     * after each talent-list response.
     */
    private var sortFilterSelect = ""    // 排序筛选
    /**
     * Assigned only inside the talent-list observer, so reading it before that response arrives
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dataList: ArrayList<SortModel>
    private val historyAdapter: OnlineSalesAdapter by lazy { OnlineSalesAdapter() }
    override fun getBindingRoot() {
        val inflate = ActivityVideoMaterialBinding.inflate(layoutInflater)
        setBinding(inflate)
    }
    inner class OnlineSalesAdapter :
        BaseQuickAdapter<VideoListModel, BaseViewHolder>(R.layout.item_my_user_video) {
        /**
         * Binds one video row: avatar, nickname, storage type, a link with a grey label and blue
         * text, the extraction code, and a copy button.
         */
        override fun convert(holder: BaseViewHolder, item: VideoListModel) {
            GlideUtils.setImgCircleCrop(
                holder.getView(R.id.ivHead),
                R.drawable.ic_no_head,
                item.icon
            )
            holder.setText(R.id.tvName, item.nick_name)
            // Only platform "1" gets a storage label. Other rows set empty text so that a recycled
            // holder does not keep a previous row's label.
            if ( item.platform == "1"){
                val ssb= SpannableStringUtils.getBuilder().appendStr("储存类型：").setForegroundColor(context.getColor(R.color.cl_black_888888)).appendStr("百度网盘")
                    .setForegroundColor(context.getColor(R.color.cl_black_333333)).create()
                holder.setText(R.id.tvStorage, ssb)
            } else {
                holder.setText(R.id.tvStorage, "")
            }
            val ssbName = SpannableStringUtils.getBuilder().appendStr("链接：").setForegroundColor(context.getColor(R.color.cl_black_888888)).appendStr(item.link).setForegroundColor( context.getColor(R.color.cl_blue8)).create()
            holder.setText(R.id.tvLink, ssbName)

            val ssbCode= SpannableStringUtils.getBuilder().appendStr("提取码：").setForegroundColor(context.getColor(R.color.cl_black_888888)).appendStr(item.code)
                .setForegroundColor(context.getColor(R.color.cl_black_333333)).create()
            holder.setText(R.id.tvCode, ssbCode)
            // A null or empty link only shows a toast. Otherwise label, link, label and code are
            // joined with no separator, so link "abc" and code "12" give "下载链接：abc提取码：12".
            holder.getView<View>(R.id.tvCopy).clickDelay {
                if (item.link.isNullOrEmpty()) {
                    ToastUtils.showShortToast("链接为空")
                }else {
                    // 复制文字
                    copyText = "下载链接：" + item.link + "提取码：" + item.code
                    ClipboardUtil.setPrimaryClip(mContext, copyText)
                    ToastUtils.showShortToast("复制成功")
                }
            }
        }
    }
    /**
     * Holds the text of the latest copy; only the row copy button writes it.
     */
    var copyText: String = ""

    companion object {
        lateinit var instance: DouyinManagementActivity
        /**
         * Opens this screen through AppManager with no extras.
         */
        fun start() {
            AppManager.startActivity(VideoMaterialActivity::class.java)
        }
    }

    override fun initView() {
        binding.ivSettingBack.clickDelay {
            finish()
        }
        binding.rvRealLiveRecyclerView.adapter = historyAdapter
        // The loading panel stays up until the talent or video response, or an error, switches
        // panels.
        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
        binding.tvMyTalent.createPopupView(sortPopupView)
        // The lambda given to the title view returns Constant.login()'s result, while the popup's
        // own lambda below always returns true.
        binding.tvMyTalent.isClickEnabled {
            Constant.login()
        }
        binding.tvMyTalent.text = "达人"
        sortPopupView.isClickEnabled {
            true
        }
        // No video search starts from here; the first one runs only after a non-empty talent list
        // arrives.
        mViewModel.starTaletList()
    }

    override fun initData() {
        mViewModel.starTaletListData.observe(this, { resultsBean->
            dataList = ArrayList()
            // With no talents, the no-content panel is shown and no video search is started.
            if (resultsBean.data == null || resultsBean.data.isEmpty() ||
                resultsBean.data.size <= 0
            ) {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
            } else {
                for (bean in resultsBean.data) {
                    val model =
                        SortModel(
                            bean.nick_name,
                            bean.tiktok_user_id, bean.nick_name,
                            false
                        )
                    dataList.add(model)
                }
                // Index 0 is always the preselected "全部" entry, so every talent-list response
                // resets the title and filter to it. For example, two talents give three entries.
                dataList.add(0, SortModel("全部", "", "全部", true))
                binding.tvMyTalent.text = dataList[0].text
                sortFilterSelect = dataList[0].value
                sortPopupView.setList(dataList)
                search(true,keyword)

            }
        },
            { errorResponse->
                LoadingDialog.instance.dismiss()
                // A talent-list failure replaces whatever panel is showing with the no-network
                // panel.
                showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
                ToastUtils.showShortToast(errorResponse.msg)
            })
        mViewModel.starVideoListData.observe(this, {resultsBean->
            LoadingDialog.instance.dismiss()
            binding.srlRefresh.let {
                it.finishRefresh()
                it.finishLoadMore()
            }
            // Cleared before every response so that at most one end-of-list footer is attached.
            historyAdapter.removeAllFooterView()
            // Page "1" replaces the rows, and any other page appends to them.
            if (resultsBean.data.page_no == "1") {
                historyAdapter.setList(resultsBean.data.result)
            } else {
                historyAdapter.addData(resultsBean.data.result)
            }
            // Zero total records shows the no-content panel and blocks further load-more.
            if (resultsBean.data.total_record == "0") {
                showEmpty(View.GONE, View.VISIBLE, View.GONE, View.GONE)
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            } else {
                showEmpty(View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // 页码按数字比较，无法解析时按字符串比较
                val pageNo = resultsBean.data.page_no.toIntOrNull()
                val totalPage = resultsBean.data.total_page.toIntOrNull()
                // With page_no "3" and total_page "3", this is the last page. If either value is
                // not numeric, plain string order is used, so "10" against "9" counts as not last,
                // because '1' sorts before '9'.
                val isLastPage = if (pageNo != null && totalPage != null) pageNo >= totalPage
                    else resultsBean.data.page_no.compareTo(resultsBean.data.total_page) >= 0
                if (isLastPage) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    // The footer is inflated with the application context and no parent, then
                    // attached through the adapter.
                    val footerView: View =
                        View.inflate(
                            AppUtils.getApplication(),
                            R.layout.footer_permission,
                            null
                        )
                    val tvRegisteredAgreementFooterPermission: TextView =
                        footerView.findViewById(R.id.tv_footer_permission_content)
                    tvRegisteredAgreementFooterPermission.movementMethod =
                        LinkMovementMethod.getInstance()
                    val spanContentEnd = getString(R.string.list_complete_load)
                    tvRegisteredAgreementFooterPermission.text = spanContentEnd
                    historyAdapter.addFooterView(footerView)
                }
            }
        },{ errorResponse->
            binding.srlRefresh.finishRefresh()
            // Passing false ends the load-more gesture as unsuccessful.
            binding.srlRefresh.finishLoadMore(false)
            LoadingDialog.instance.dismiss()
            // The no-network panel replaces only the initial loading state; a list that is already
            // showing stays and the error appears only as a toast.
            if (binding.emptyRankLoading.llEmptyRankLoading.visibility == View.VISIBLE) {
                showEmpty(View.GONE, View.GONE, View.VISIBLE, View.GONE)
            }
            ToastUtils.showShortToast(errorResponse.msg)
        })
    }

    override fun initListener() {
        // Pull-to-refresh restarts from the first page. Only the isFirstPage flag is passed, and
        // the page number is not kept in this class.
        binding.srlRefresh.setOnRefreshListener {
            search(true, keyword)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            search(false, keyword)
        }
        // A new talent choice updates the title and filter, then reloads from the first page with
        // the current keyword.
        sortPopupView.setOnSelectListener {
            binding.tvMyTalent.text = it.text
            sortFilterSelect = it.value
            search(true, keyword)
        }
        binding.etMyLiveBroadcastListSearchEdit.setOnEditorActionListener { _, actionId, event ->
            when {
                // Reacts to the search IME action or an Enter key-down, and other actions return
                // false so they are left unhandled. When Constant.login() is false, nothing is
                // searched but the event is still consumed.
                actionId == EditorInfo.IME_ACTION_SEARCH || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) -> {
                    if ( Constant.login()) {
                        KeyboardUtils.hideKeyboard(mContext)
                        showEmpty(View.VISIBLE, View.GONE, View.GONE, View.GONE)
                        keyword =
                            binding.etMyLiveBroadcastListSearchEdit.text.toString().trim()
                        binding.etMyLiveBroadcastListSearchEdit.clearFocus()
                        search(true, keyword)
                    }
                }
                else -> return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
        // The clear icon is shown only while the trimmed text is non-empty.
        binding.etMyLiveBroadcastListSearchEdit.addTextChangedListener { it ->
            val isVisible = if (it.trim().isEmpty()) View.GONE else View.VISIBLE
            binding.ivMyLiveBroadcastListSearchClear.visibility = isVisible
        }
        // Clearing empties both the field and keyword, then reloads the first page without a name
        // filter.
        binding.ivMyLiveBroadcastListSearchClear.clickDelay {
            binding.etMyLiveBroadcastListSearchEdit.setText("")
            keyword = ""
            LoadingDialog.instance.show()
            search(true, keyword)
        }
    }

    /**
     * Stores the keyword, shows the loading dialog and sends both filters to starVideoList. Every
     * video response or error observer dismisses the dialog.
     */
    fun search(
        isFirstPage: Boolean,
        keyword: String,
    ) {
        this.keyword = keyword
        LoadingDialog.instance.show()
        val map: MutableMap<String, Any> = mutableMapOf()
        map["nickName"] = keyword
        map["tiktokUserId"] = sortFilterSelect
        mViewModel.starVideoList("", map,  isFirstPage)

    }

    /**
     * The arguments map in order to the loading panel, the no-content panel, the no-network panel
     * and the refresh list. Every call here makes exactly one of them visible.
     */
    private fun showEmpty(
        visibility1: Int,
        visibility2: Int,
        visibility3: Int,
        visibility4: Int,
    ) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = visibility1
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = visibility2
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = visibility3
        binding.srlRefresh.visibility = visibility4
    }

    /**
     * 是否注册事件分发
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }
}
