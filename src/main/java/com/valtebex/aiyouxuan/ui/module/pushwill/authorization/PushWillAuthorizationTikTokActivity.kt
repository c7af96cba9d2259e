/*
 * Lists the user's authorized short-video accounts, filters them by bind state, deletes entries,
 * opens an authorization web page and polls for its result. initView wires the adapter and filter
 * popup, loads the first page and requests the authorization link; initData's observers then fill
 * the list, store url and stateId, and drive the phone-entry popup. Opening the web page through
 * startCodeResult starts a 3-second poll, which stops on "已授权" or in onDestroy. Until createQrCode
 * answers, url is empty and every authorize button only shows a toast.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.authorization

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityPushWillAuthorizationTikTokBinding
import com.valtebex.aiyouxuan.model.AuthorzaTiktokListModel
import com.valtebex.aiyouxuan.ui.h5.CommonHtmlActivity
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillViewModel
import com.valtebex.aiyouxuan.ui.module.pushwill.PushWillOrderDeilsActivity
import com.valtebex.aiyouxuan.widget.spinnernew.PeriodUtils
import com.valtebex.aiyouxuan.widget.spinnernew.SingleRowPartShadowPopupView
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.CheckUtil
import com.valtebex.library_base.util.KeyboardUtils
import com.valtebex.library_base.util.StatusBarUtils
import com.valtebex.library_base.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PushWillAuthorizationTikTokActivity : BaseActivity<HomePushWillViewModel,ActivityPushWillAuthorizationTikTokBinding>() {
    companion object{

        lateinit var instance: PushWillOrderDeilsActivity
        /**
         * Opens this screen with text stored under the "id" key of the extras bundle.
         */
        fun start(text: String) {
            val bundle = bundleOf().apply {
                this.putString("id",text)
            }
            AppManager.startActivity(PushWillAuthorizationTikTokActivity::class.java ,bundle)
        }
    }
    /**
     * Holds the polling subscription; it is lateinit, so every disposal first checks
     * isInitialized.
     */
    lateinit var couponsPopDisposable: Disposable
    /**
     * Set to true when a poll result reports "已授权".
     */
    var isauthorized = false
    /**
     * Created by setPop and dismissed by the bind observer after a successful submission;
     * isInitialized guards the first check in setPop.
     */
    lateinit var popupWindow: CustomPopupWindow
    private val historyAdapter: OnlineSalesAdapter by lazy {
        OnlineSalesAdapter()
    }
    /**
     * url and stateId are filled by the createQrCodeData observer; url stays empty until a
     * non-empty link arrives.
     */
    var url = ""
    var stateId = ""
    override fun getBindingRoot() {
        binding = ActivityPushWillAuthorizationTikTokBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivSettingBack.clickDelay { finish() }
        StatusBarUtils.setTranslucentStatus(this)
        binding.rvRealLiveRecyclerView.adapter = historyAdapter
        // The sort view shows sortPopupView, and whether it can be opened depends on the result of
        // Constant.login().
        binding.tvTimeSort.createPopupView(sortPopupView)
        binding.tvTimeSort.isClickEnabled {
            Constant.login()
        }
        binding.tvTimeSort.text = "全部状态"
        sortPopupView.isClickEnabled { true }
        // The list request goes out before the link request, so the loading state is shown while
        // both are pending.
        search(true)
        mViewModel.createQrCode()
    }

    /**
     * Hides every state except loading, then asks for the first page (true) or the next page
     * (false) filtered by the current state value.
     */
    fun search(isFirstPage: Boolean) {
        showEmpty(View.VISIBLE,View.GONE,View.GONE,View.GONE,View.GONE)
        mViewModel.appUserDyBindList(isFirstPage,state)
    }

    /**
     * Value of the chosen filter option, written by the select listener; it stays empty until an
     * option is picked.
     */
    var state: String = ""
    /**
     * Built lazily, on first use in initView, from the options returned by
     * PeriodUtils.getAuthzationValue().
     */
    val sortPopupView: SingleRowPartShadowPopupView by lazy {
        SingleRowPartShadowPopupView(mContext, PeriodUtils.getAuthzationValue())
     }

    //已授权抖音号列表的适配器
    inner class OnlineSalesAdapter :
        BaseQuickAdapter<AuthorzaTiktokListModel, BaseViewHolder>(R.layout.item_pushwill_authoriza_douyin) {

        /**
         * Binds one account row: name, creation time, bind-state icon and the delete and
         * reauthorize actions.
         */
        override fun convert(holder: BaseViewHolder, item: AuthorzaTiktokListModel) {
            holder.setText(R.id.tv_item_search_live_title, item.nick_name)
            val create_time = item.create_time
            if(create_time!= null){
                // Splits on "T" or on a double space and shows the first two parts, for example
                // "aTb" becomes "发布: a  b".
                val time = create_time.split("T","  ")
                holder.setText(R.id.tvReleaseTime, "发布: ${time[0]}  ${time[1]}")
            }
            // bind_state 1 shows the blue tick and hides reauthorization; any other value shows
            // the red cross and offers reauthorization.
            if(item.bind_state==1){
                holder.setImageResource(R.id.iv_item_search_live_sell_goods,R.drawable.icon_blue_dui)
                holder.setGone(R.id.tvReauthorization,true)
            }else{
                holder.setImageResource(R.id.iv_item_search_live_sell_goods,R.drawable.icon_red_cuo)
                holder.setGone(R.id.tvReauthorization,false)
            }
            // Deletion needs the confirmation dialog first; the loading dialog stays up until the
            // deleteTiktokData observer dismisses it.
            holder.getView<View>(R.id.reDele).clickDelay {
                DialogManage.deleTiktokDialog(mContext){
                    LoadingDialog.getInstance().show()
                    mViewModel.deleteTiktok(item.bind_id)
                }
            }
            // Reauthorization uses the same url and stateId as the empty-state buttons and starts
            // the same polling loop.
            holder.getView<View>(R.id.tvReauthorization).clickDelay {
                if(url.isNotEmpty()){
                    CommonHtmlActivity.start(url,"抖音号授权")
                    startCodeResult(stateId)
                }else{
                    ToastUtils.showShortToast("未获取到链接,请稍后再试")
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume asks the server for an account that still needs a phone number. A non-null
        // answer opens the phone popup unless it is already showing.
        mViewModel.appUserDyBindUnBind()
    }
    /**
     * Returns early while the popup is showing, so repeated unbind answers do not stack popups.
     * The popup fills the screen and ignores outside touches, and its close control finishes the
     * whole activity. Both the keyboard action and the confirm button check the trimmed phone the
     * same way: empty shows "请输入手机号", a bad format shows "手机号格式有误", and otherwise the binding goes
     * to appUserDyBindBind with the account id.
     */
    fun setPop(nickName:String,id:String) {
        if (this::popupWindow.isInitialized && popupWindow.isShowing) return
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.activity_edit_phone, null)
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.activity_push_will_authorization_tik_tok, null)
        // 创建PopupWindow对象
        popupWindow = CustomPopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true)
        contentView.findViewById<RelativeLayout>(R.id.refinish).clickDelay {
            finish()
        }
        popupWindow.setFocusable(true)
        //点击窗口外边窗口不消失
        popupWindow.setOutsideTouchable(false)
        // 设置可触摸
        popupWindow.isTouchable=true
        // 允许窗口超出屏幕范围
        popupWindow.setClippingEnabled(false)
        // 显示PopupWindow
        popupWindow.showAtLocation(inflate, Gravity.CENTER,0, 0);
        val douyinname=  contentView.findViewById<TextView>(R.id.tvDouyinName)
        val tvconfirm=contentView.findViewById<TextView>(R.id.tvconfirm)
        val etEdit=contentView.findViewById<EditText>(R.id.etEdit)
        douyinname.text = nickName
        // Returns true for Done or an Enter key-down to consume it; any other action returns false
        // and keeps the default handling.
        etEdit.setOnEditorActionListener { _, actionId, event ->
            when {
                actionId == EditorInfo.IME_ACTION_DONE || (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) -> {
                    KeyboardUtils.hideKeyboard(mContext)
                    val phone=etEdit.text.toString().trim()
                    if(!phone.isNullOrEmpty()){
                        if(CheckUtil.isPhoneFormat(phone)){
                            mViewModel.appUserDyBindBind(id,phone)
                        }else{
                            ToastUtils.showShortToast("手机号格式有误")
                        }
                    }else{
                        ToastUtils.showShortToast("请输入手机号")
                    }
                    true
                }
                else -> false
            }
        }
        tvconfirm.clickDelay {
            val phone=etEdit.text.toString().trim()
            if(!phone.isNullOrEmpty()){
                if(CheckUtil.isPhoneFormat(phone)){
                    mViewModel.appUserDyBindBind(id,phone)
                }else{
                    ToastUtils.showShortToast("手机号格式有误")
                }
            }else{
                ToastUtils.showShortToast("请输入手机号")
            }
        }
    }

    override fun initData() {

        // A null data means no account needs a phone; otherwise the popup opens with the nickname,
        // or "" when it is null.
        mViewModel.appUserDyBindUnBindData.observe(this, {
            if(it.data!= null){
                setPop(if(it.data.nick_name!= null){it.data.nick_name}else{""},it.data.id)
            }
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
        // Only data equal to "绑定成功" closes the popup; any other answer shows the server message.
        // Asking for unbound accounts again afterwards brings up the next account that still needs
        // a phone.
        mViewModel.appUserDyBindBindData.observe(this, {
            if(it.data != null){
                if( it.data.equals("绑定成功")){
                    popupWindow.dismiss()
                    ToastUtils.showShortToast("提交成功")
                }else{
                    ToastUtils.showShortToast(it.msg)
                }
            }else{
                ToastUtils.showShortToast(it.msg)
            }
            mViewModel.appUserDyBindUnBind()
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

        // The link and state id are stored only when the url is non-empty; otherwise earlier
        // values are kept.
        mViewModel.createQrCodeData.observe(this, {

            if((it.data != null)&& (!it.data.url.isNullOrEmpty())){
               url = it.data.url
               stateId = it.data.state_id
            }
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })
        // Any message other than "已授权" leaves polling running, and poll errors are ignored, so the
        // loop continues until success or onDestroy.
        mViewModel.getCodeResultData.observe(this, {
            if(it.msg.equals("已授权")){
                isauthorized = true
                stopCodeResult()
                search(true)
            }
        },{})

        // Ends both refresh and load-more whichever one triggered the request, and removes the old
        // footer so the "all loaded" footer is never added twice.
        mViewModel.appUserDyBindListData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            historyAdapter.removeAllFooterView()
            // A next_page_id of 3 or more is treated as a later page and appended; below that the
            // rows replace the list. For example, 2 with five rows replaces the list, while 2 with
            // no rows shows no-content and stops load-more.
            if(it.data.next_page_id.toInt()>=3){
                historyAdapter.addData(it.data.list)
                showEmpty(View.GONE,View.GONE,View.GONE,View.GONE,View.VISIBLE)
            }else{
                if( (it.data.list != null) && (it.data.list.size > 0)){
                    historyAdapter.setList(it.data.list)
                    showEmpty(View.GONE,View.GONE,View.GONE,View.GONE,View.VISIBLE)
                }else{
                    showEmpty(View.GONE,View.VISIBLE,View.GONE,View.GONE,View.GONE)
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                }
            }
            // The end of the list is reached when the total does not exceed the rows held. For
            // example, 20 + 12 rows with a total of 32 disables load-more and adds the "all loaded"
            // footer.
            if(historyAdapter.data.size > 0 && it.data.total <= historyAdapter.data.size){
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
                val inflate = View.inflate(
                    AppUtils.getApplication(),
                    R.layout.footer_permission,
                    null
                )
                val tvDesc = inflate.findViewById<TextView>(R.id.tv_footer_permission_content)
                tvDesc.movementMethod = LinkMovementMethod.getInstance()
                tvDesc.text = getString(R.string.list_complete_load)
                historyAdapter.addFooterView(inflate)
            }
        },{
            // On failure, the list stays visible when it already holds rows; otherwise the
            // no-network state is shown.
            binding.srlRefresh.finishRefresh()
            binding.srlRefresh.finishLoadMore()
            if(historyAdapter.data.size > 0){
                showEmpty(View.GONE,View.GONE,View.GONE,View.GONE,View.VISIBLE)
            }else{
                showEmpty(View.GONE,View.GONE,View.VISIBLE,View.GONE,View.GONE)
            }
            LoadingDialog.getInstance().dismiss()
        })

        // A failed request shows the server message; a reply without "success" only dismisses the
        // loading dialog.
        mViewModel.deleteTiktokData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            // Deletion counts as successful only when the message contains "success". READNOTICE
            // is posted for other screens, and the list is reloaded.
            if(it.msg.contains("success")){
                EventBusUtils.post(EventCode.READNOTICE)
                ToastUtils.showShortToast("删除成功")
                search(true)
            }
        },{
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        })

    }

    override fun initListener() {
        // Opens the authorization-progress dialog with an empty callback.
        binding.emptyRankDouyinJindu.tvprocess.clickDelay {
            DialogManage.shouquanDialog(mContext){}
        }
        // Pull-to-refresh reloads from the first page; load-more requests the next one.
        binding.srlRefresh.setOnRefreshListener { search(true) }
        binding.srlRefresh.setOnLoadMoreListener { search(false) }
        // "全部状态" restores the gray color and the true text-color state; any other option turns the
        // text pink. The label and state are updated, the popup is closed, and the list reloads
        // from the first page.
        sortPopupView.setOnSelectListener{
            if(it.text== "全部状态"){
                binding.tvTimeSort.setTextColorSteta(true)
                binding.tvTimeSort.setTextColor(ContextCompat.getColor(mContext, R.color.cl_gray19))
            }else{
                binding.tvTimeSort.setTextColorSteta(false)
                binding.tvTimeSort.setTextColor(Color.parseColor("#FE2270"))
            }
            binding.tvTimeSort.text = it.text.toString()
            state = it.value.toString()
            binding.tvTimeSort.dismiss()
            search(true)
        }
        // Both empty-state buttons behave like the row reauthorize button.
        binding.emptyRankDouyinJindu.tvQunfeng.clickDelay {
            if(url.isNotEmpty()){
                CommonHtmlActivity.start(url,"抖音号授权")
                startCodeResult(stateId)
            }else{
                ToastUtils.showShortToast("未获取到链接,请稍后再试")
            }
        }
        binding.emptyRankDouyinJindu.tvJuliang.clickDelay {
            if(url.isNotEmpty()){
                CommonHtmlActivity.start(url,"抖音号授权")
                startCodeResult(stateId)
            }else{
                ToastUtils.showShortToast("未获取到链接,请稍后再试")
            }
        }
    }

    /**
     * Disposes any running poll first, so only one loop runs at a time. With an initial delay and
     * period of 3, the first request goes out 3 s after the page opens and then every 3 s.
     * Observable.interval emits on RxJava's computation scheduler by default, so getCodeResult is
     * called off the main thread.
     */
    fun startCodeResult(id:String){
        if (
            this::couponsPopDisposable.isInitialized && !couponsPopDisposable.isDisposed
        ) {
            couponsPopDisposable.dispose()
        }
        // 每3秒轮询一次授权结果，根据返回结果终止轮询
        couponsPopDisposable =
            Observable.interval(3, 3, TimeUnit.SECONDS)
                .doOnNext {
                    mViewModel.getCodeResult(id)
                }
                .subscribe()
    }
    /**
     * The isInitialized check lets this run even when polling never started, as it does from
     * onDestroy.
     */
    fun stopCodeResult(){
        if (this::couponsPopDisposable.isInitialized && !couponsPopDisposable.isDisposed) {
            couponsPopDisposable.dispose()
        }
    }
    /**
     * Each argument is a View visibility value (View.VISIBLE shows the view, View.GONE hides it).
     * They apply in order to loading, no content, no network, no login and the list.
     */
    private fun showEmpty(loading: Int, nosearch: Int, history: Int, islogin: Int, show: Int) {
        binding.emptyRankLoading.llEmptyRankLoading.visibility = loading
        binding.emptyRankNoContent.llEmptyRankNoContent.visibility = nosearch
        binding.emptyRankNoNetwork.llEmptyRankNoNetwork.visibility = history
        binding.emptyRankNoLogin.llEmptyRankNoLogin.visibility = islogin
        binding.srlRefresh.visibility = show
    }

    override fun onReceiveEvent(event: EventMessage<*>) {

        when (event.code) {
            // REFRESH_THE_AUTHORIZED reloads the list from the first page.
            EventCode.REFRESH_THE_AUTHORIZED -> {
                search(true)
            }
        }
    }

    /**
     * Returning true opts this screen into event delivery through onReceiveEvent.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }
    /**
     * Stopping the poll before teardown keeps the interval from calling the view model after the
     * screen is gone.
     */
    override fun onDestroy() {
        stopCodeResult()
        super.onDestroy()
    }
}
