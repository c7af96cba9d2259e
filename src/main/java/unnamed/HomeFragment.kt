/*
 * Shows the home screen, which depends on login state and on Constant.teaMemberModel.type. Either
 * a placeholder panel with bind and claim buttons is shown, or two short ranked lists are loaded
 * into header views of a RecyclerView. onResume and the REFRESH_TEAM_STATE branch of
 * onReceiveEvent run the same state check, so both must change together. View-model requests are
 * started here, and their results come back through the observers registered in initData, which
 * update the headers, dialogs and popup. A phone-binding popup opens when the bind-status request
 * returns data, and a successful team join posts events that later redraw the panel.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.dialog.BindTuanZDialog
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.dialog.SelectUseTypeDialog
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.FragmentHomeBinding
import com.valtebex.aiyouxuan.model.CollarVideoListModel
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.module.home.HomeViewModel
import com.valtebex.aiyouxuan.ui.module.home.sub.HomeLatestMaterialView
import com.valtebex.aiyouxuan.ui.module.home.sub.HomeLatestReleaseView
import com.valtebex.aiyouxuan.ui.module.home.sub.HomeTopView
import com.valtebex.aiyouxuan.ui.module.pushwill.authorization.CustomPopupWindow
import com.valtebex.library_base.base.BaseFragment
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.event.EventMessage
import com.valtebex.library_base.util.CheckUtil
import com.valtebex.library_base.util.KeyboardUtils
import com.valtebex.library_base.util.StatusBarUtils
import com.valtebex.library_base.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.ralvatec.recoups.common.util.DateUtil
import com.ralvatec.recoups.common.util.format

import java.io.File

/**
 * 首页
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * Assigned only when the user picks option 1 in the use-type dialog or taps the claim button,
     * so the observers check isInitialized before dismissing it or calling setUpdateCuo.
     */
    lateinit var bindTuanZDialog: BindTuanZDialog
    /**
     * Assigned each time the bind button is tapped after Constant.login() passes, replacing any
     * earlier instance.
     */
    lateinit var selectUseTypeDialog: SelectUseTypeDialog
    /**
     * Lazy header views are created on first access, which is addHeaderView in initView. Later
     * setData, setName and setErr calls therefore reach the same instances that are attached to
     * the list.
     */
    private val homeTopView by lazy { HomeTopView(mContext) }
    private val homeLatestMaterialView by lazy { HomeLatestMaterialView(mContext) }
    private val homeLatestReleaseView by lazy { HomeLatestReleaseView(mContext) }
    /**
     * Lazy, so the adapter is first built when initView assigns it to the RecyclerView.
     */
    private val homeAdapter by lazy { HomeRealLiveAdapter() }

    override fun getBindingRoot(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater, container, false)

    /**
     * Runs on every resume, so a type change made elsewhere shows up when the user returns. Unlike
     * the matching event handler, type 0 also calls appUserDyBindUnBind, whose observer may open
     * the phone popup.
     */
    override fun onResume() {
        super.onResume()

        // Type 0 hides the panel, reloads both lists and enables pull-to-refresh. Type 1 shows
        // "待同意" with tvBind disabled. Types 2 and 3 show "立即申请" enabled. Any other type leaves the
        // panel untouched, but the type still goes to setStetaType.
        if (Constant.isLogin()) {
            binding.emptyRankNoAuthority.tvClaimTuan.text="认领团长，立即申请"
            if(Constant.teaMemberModel!=null){
                if (Constant.teaMemberModel!!.type == 0) {
                    binding.emptyRankNoAuthority.llEmptyNoauthority.visibility = View.GONE
                    searchCollarMeter(true, "")
                    search(true)
                    homeTopView.setName(Constant.teaMemberModel!!.group_master_name)
                    binding.srlHomeRefresh.setEnableRefresh(true)
                    mViewModel!!.appUserDyBindUnBind()

                }else if (Constant.teaMemberModel!!.type == 1) {
                    setTishi("待同意",false,View.VISIBLE)
                    setBtnState(true,false)

                }else if (Constant.teaMemberModel!!.type == 2) {
                    setTishi("立即申请",true,View.VISIBLE)
                    setBtnState(true)
                }else if (Constant.teaMemberModel!!.type == 3) {
                    setTishi("立即申请",true,View.VISIBLE)
                    setBtnState(true)
                }
             homeTopView.setStetaType(Constant.teaMemberModel!!.type)
            }else{
                // Logged in but with no member model: the panel is visible and the bind button is
                // enabled, while both step indicators are cleared.
                setTishi("立即申请",true,View.VISIBLE)
                setBtnState(false)
            }
        } else {
            // Logged out: the panel matches the no-model case, except that tvClaimTuan reads "请登录"
            // instead of the apply text.
            setBtnState(false)
            binding.emptyRankNoAuthority.tvClaimTuan.text="请登录"
            setTishi("立即申请",true,View.VISIBLE)
        }
    }

   /**
    * One flag drives both isSelected and isEnabled on tvBind, so a disabled button always shows
    * its unselected style. layoutSteta is a View visibility constant applied to the whole panel.
    */
   fun setTishi(bind:String,bindSteta:Boolean,layoutSteta:Int){
       binding.emptyRankNoAuthority.tvBind.text =bind
       binding.emptyRankNoAuthority.tvBind.isSelected = bindSteta
       binding.emptyRankNoAuthority.tvBind.isEnabled = bindSteta
       binding.emptyRankNoAuthority.llEmptyNoauthority.visibility =layoutSteta
    }
    /**
     * tvOne and tvOneView always share a state. bindSteta2 defaults to false, so every
     * one-argument call clears tvTwo.
     */
    fun setBtnState(bindSteta:Boolean,bindSteta2:Boolean=false){
        binding.emptyRankNoAuthority.tvOne.isSelected = bindSteta
        binding.emptyRankNoAuthority.tvOneView.isSelected = bindSteta
        binding.emptyRankNoAuthority.tvTwo.isSelected = bindSteta2

    }

    override fun initView() {
        // Refresh stays off until onResume or REFRESH_TEAM_STATE confirms type 0.
        binding.srlHomeRefresh.setEnableRefresh(false)
        // Both placeholder images go through loadLargeImage, which disables zoom and pan so they
        // behave as static pictures.
        loadLargeImage(mContext, R.drawable.icon_home_not_sucai, binding.emptyRankNoAuthority.ivSucai)
        loadLargeImage(mContext, R.drawable.icon_home_not_toufang, binding.emptyRankNoAuthority.ivToufang)
        // The order of the headers sets their order on screen: top view, latest materials, latest
        // releases.
        binding.rvHomeRecyclerView.adapter = homeAdapter
        homeAdapter.addHeaderView(homeTopView)
        homeAdapter.addHeaderView(homeLatestMaterialView)
        homeAdapter.addHeaderView(homeLatestReleaseView)
        StatusBarUtils.setTextDark(mContext, true)
        // The first fetch of both lists runs whatever the login state is, and onResume fetches
        // again for type 0.
        searchCollarMeter(true, "")
        search(true)

    }

    var popupWindow: CustomPopupWindow? = null

    /**
     * Builds a full-screen popup with the given nickname and a phone input. id is passed unchanged
     * to appUserDyBindBind together with the entered number. Each call creates a new
     * CustomPopupWindow and overwrites popupWindow, which is why the initData observer skips this
     * while one is showing.
     */
    fun setPop(nickName: String, id: String) {
        val layout =
            LayoutInflater.from(mContext).inflate(R.layout.activity_home_edit_phone, null)
        // Inflated only to serve as the view argument for showAtLocation below.
        val layout1 =
            LayoutInflater.from(mContext).inflate(
                R.layout.fragment_home,
                null
            )
        // MATCH_PARENT in both dimensions with focusable true, so the popup covers the screen and
        // takes key input for etEdit.
        popupWindow =
            CustomPopupWindow(
                layout,
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                true
            )

        val re1 = layout.findViewById<RelativeLayout>(R.id.re1)
        val re2 = layout.findViewById<RelativeLayout>(R.id.re2)
        val re3 = layout.findViewById<RelativeLayout>(R.id.re3)
        val re4 = layout.findViewById<RelativeLayout>(R.id.re4)
        popupWindow!!.isFocusable = true
        popupWindow!!.isOutsideTouchable = false // 点击屏幕其它地方不关闭弹出框

        popupWindow!!.isTouchable = true // 设置可触

        // With clipping disabled, the popup may extend beyond the screen bounds.
        popupWindow!!.isClippingEnabled = false

        // re1 posts its tab event without dismissing the popup, while re2 to re4 call
        // dismissFinish first.
        re1.clickDelay {
            EventBusUtils.post(EventCode.SHOW_HOME_TAB)
        }
        re2.clickDelay {
            popupWindow?.dismissFinish()
            EventBusUtils.post(EventCode.SHOW_PUSH_WILL_TAB)
        }
        re3.clickDelay {
            popupWindow?.dismissFinish()
            EventBusUtils.post(EventCode.SHOW_MATERIAL_TAB)
        }
        re4.clickDelay {
            popupWindow?.dismissFinish()
            EventBusUtils.post(EventCode.SHOW_USER_TAB)
        }
        //其中，showAsDropDown方法依附于其他控件，以其他控件的位置为基准，在其正下方进行展示；而showAtLocation方法将整体页面视为父容器，通过重力（Gravity）设置位置

        popupWindow!!.showAtLocation(layout1, Gravity.CENTER, 0, 0)
        // Only the nickname view, the confirm button and the input are wired. The input is read
        // fresh on every attempt rather than cached.
        val tvDouyinName = layout.findViewById<TextView>(R.id.tvDouyinName)

        val tvconfirm = layout.findViewById<TextView>(R.id.tvconfirm)
        val etEdit = layout.findViewById<EditText>(R.id.etEdit)

        tvDouyinName.text = nickName
        // Reacts to the IME Done action or a hardware Enter key-down. It hides the keyboard and
        // then runs the same validation as tvconfirm. The handler returns true for all three
        // outcomes, which consumes the action, and returns false for any other key.
        etEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                KeyboardUtils.hideKeyboard(mContext)
                // Trimming means input made only of spaces counts as empty and gets the "请输入手机号"
                // toast. A number with surrounding spaces is checked and sent without them.
                val trim = etEdit.text.toString().trim()
                if (trim.isNotEmpty()) {
                    if (CheckUtil.isPhoneFormat(trim)) {
                        mViewModel.appUserDyBindBind(id, trim)

                    } else {
                        ToastUtils.showShortToast("手机号格式有误")

                    }
                } else {
                    ToastUtils.showShortToast("请输入手机号")

                }
                return@setOnEditorActionListener true
            }
            false
        }



        // Same checks as the editor action: empty input gives one toast, a failed
        // CheckUtil.isPhoneFormat check gives another, and only a passing number calls the view
        // model. This path leaves the keyboard open.
        tvconfirm.clickDelay {


            val trim = etEdit.text.toString().trim()
            if (trim.isNotEmpty()) {
                if (CheckUtil.isPhoneFormat(trim)) {
                    mViewModel.appUserDyBindBind(id, trim)

                } else {
                    ToastUtils.showShortToast("手机号格式有误")

                }
            } else {
                ToastUtils.showShortToast("请输入手机号")

            }


        }
    }

    /**
     * Each observe call here takes a success lambda and a failure lambda. Failure lambdas mostly
     * dismiss the shared LoadingDialog and toast the message.
     */
    override fun initData() {

        // Non-null data opens the popup with nick_name (or an empty string) and the account id. If
        // a popup is already showing, nothing happens, so repeated bind-status checks do not stack
        // popups. Null data does nothing.
        mViewModel!!.appUserDyBindUnBindData.observe(this, {
            if (it.data != null) {

                if (popupWindow!=null&&popupWindow!!.isShowing) {

                } else {
                    setPop(it.data!!.nick_name ?: "", it.data!!.id)
                }
            }
        }, {
            LoadingDialog.getInstance().dismiss()

            ToastUtils.showShortToast(it.msg)
        })
        mViewModel!!.appUserDyBindBindData.observe(this, {
            // Success is an exact match on the string "绑定成功". Any other data, including null,
            // toasts the response msg and leaves the popup open.
            if (it.data != null && it.data == "绑定成功") {
                popupWindow!!.dismiss()

                ToastUtils.showShortToast("提交成功")

            } else {
                ToastUtils.showShortToast(it.msg)

            }
            // The bind status is re-queried after every successful response. If the account still
            // comes back unbound once the popup has closed, the first observer opens a new one.
            mViewModel!!.appUserDyBindUnBind()

        }, {
            LoadingDialog.getInstance().dismiss()

            ToastUtils.showShortToast(it.msg)

        })
        // Only msg equal to "ok" (lowercase) counts as joined. Any other success message changes
        // nothing on screen.
        mViewModel.teamJoinData.observe(this, {
            if (it.msg == "ok") {
                if (::bindTuanZDialog.isInitialized) {
                    bindTuanZDialog.dismiss()
                }
                if (::selectUseTypeDialog.isInitialized) {
                    selectUseTypeDialog.dismiss()
                }
                // Closes whichever dialogs exist, then shows the pending state immediately rather
                // than waiting for the refresh event.
                ToastUtils.showShortToast(getString(R.string.bing_tuan_submitted))
                setTishi("待同意",false,View.VISIBLE)
                setBtnState(true,false)


                // RETRIEVE_LEADER goes out at once. REFRESH_TEAM_STATE follows one second later on
                // the main thread, and onReceiveEvent handles it to redraw the panel.
                EventBusUtils.post(EventCode.RETRIEVE_LEADER)
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBusUtils.post(EventCode.REFRESH_TEAM_STATE)
                }, 1000)
            }

        }, {

            // Error text is matched by substring against string resources. The code error maps to
            // setUpdateCuo(1) and the apply error to 2. Option 2 in the type dialog never creates
            // bindTuanZDialog, so its failures are always toasted.
            if (::bindTuanZDialog.isInitialized && it.msg.contains(getString(R.string.bing_tuan_error_code))) {
                bindTuanZDialog.setUpdateCuo(1)

            } else if (::bindTuanZDialog.isInitialized && it.msg.contains(getString(R.string.bing_tuan_error_apply))) {
                bindTuanZDialog.setUpdateCuo(2)

            }else{
                ToastUtils.showShortToast(it.msg)
            }

        })
        // Refresh and loading stop first, whatever the payload. With total_record above 0, seven
        // results show items 0 to 2 through subList, and two results show both. A null result
        // calls setErr, and a null or non-positive total calls setNotContent.
        mViewModel.goodsSearchListData.observe(this, {
            binding.srlHomeRefresh.finishRefresh()
            LoadingDialog.getInstance().dismiss()
            if (it.data!!.total_record != null && it.data!!.total_record!!.toInt()>0) {
          if (it.data!!.result != null && it.data!!.result!!.size >=3) {
              homeLatestMaterialView.setData(it.data!!.result!! .subList(0,3))
          }else if (it.data!!.result != null && it.data!!.result!!.size <3) {
              homeLatestMaterialView.setData(it.data!!.result!!)
                }else if (it.data!!.result != null && it.data!!.result!!.size <=0) {
              homeLatestMaterialView.setNotContent()
          }else{
              homeLatestMaterialView.setErr(mViewModel)
                  }
            }else{
                homeLatestMaterialView.setNotContent()
            }
        }, {
            homeLatestMaterialView.setErr(mViewModel)

        })
        // Same trimming rule as the material list, keyed on total and list. For example, a list of
        // 5 shows its first three orders.
        mViewModel.appUserDyOrderListData.observe(this, {
            binding.srlHomeRefresh.finishRefresh()
            LoadingDialog.getInstance().dismiss()
            if (it.data!!.total > 0) {

            if (it.data!!.list != null && it.data!!.list!!.size >= 3) {
                homeLatestReleaseView.setData(mViewModel,it.data!!.list!! .subList(0,3))
            }else if (it.data!!.list != null && it.data!!.list!!.size <3) {
                homeLatestReleaseView.setData(mViewModel,it.data!!.list!!)
            }else if (it.data!!.list != null && it.data!!.list!!.size <=0) {
                homeLatestReleaseView.setNotContent()
            }else{
                homeLatestReleaseView!!.setErr(mViewModel)
            }
            }else{
                homeLatestReleaseView.setNotContent()
            }
        }, {
            homeLatestReleaseView!!.setErr(mViewModel)

        })
        // Success compares data.message with uppercase "OK". Any other message is shown as the
        // toast text.
        mViewModel.appUserDyOrderStopData.observe(this, {

            LoadingDialog.getInstance().dismiss()
            if (it.data!!.message == "OK") {
                ToastUtils.showShortToast("该订单关停成功")
            } else {
                ToastUtils.showShortToast(it.data!!.message)

            }
        }, {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)

        })

    }

    override fun initListener() {
        // Pull-to-refresh reloads the first page of both lists. Each observer calls finishRefresh,
        // on success only, to end the spinner.
        binding.srlHomeRefresh.setOnRefreshListener {
            searchCollarMeter(true, "")
            search(true)
        }
        // Gated by Constant.login(), which is a different call from the Constant.isLogin() used
        // for drawing. Choice 1 opens the link-or-code dialog. Choice 2 joins straight away with
        // an empty link and code 3.
        binding.emptyRankNoAuthority.tvBind.clickDelay {
            //绑定
            if (Constant.login()) {
                selectUseTypeDialog =
                    DialogManage.selectUseTypeDialog(mContext, true) {
                        when (it) {
                            1 -> {

                                bindTuanZDialog =
                                    DialogManage.bindTuanZDialog(mContext) { linkOrCode, code ->
                                        mViewModel.teamJoin(linkOrCode, code)
                                    }
                            }
                            2 -> {
                                mViewModel.teamJoin("", 3)
                            }
                        }
                    }
            }


        }
        // Skips the type choice and opens the link-or-code dialog directly. The result still goes
        // through the teamJoinData observer.
        binding.emptyRankNoAuthority.tvClaimTuan.clickDelay {
            if (Constant.login()) {
                bindTuanZDialog =
                    DialogManage.bindTuanZDialog(mContext) { linkOrCode, code ->
                        mViewModel.teamJoin(linkOrCode, code)
                    }
            }


        }
        // Navigation uses route names given to MainActivity.route; tvToufangmore below uses
        // "homeMonitoring".
        binding.emptyRankNoAuthority.tvHotLiveMore.clickDelay {
            MainActivity.route("homeCollarMaterial")

        }
        binding.emptyRankNoAuthority.tvToufangmore.clickDelay {
            MainActivity.route("homeMonitoring")

        }
        // The process dialog is opened with an empty callback, so closing it triggers nothing
        // here.
        binding.emptyRankNoAuthority.tvUseProcess.clickDelay {
            DialogManage.useProcessDialog(mContext) {
            }
        }
    }

    /**
     * convert is empty and the fragment never adds items, so only the three header views render.
     */
    class HomeRealLiveAdapter :
        BaseQuickAdapter<CollarVideoListModel, BaseViewHolder>(R.layout.item_material_link) {
        override fun convert(holder: BaseViewHolder, item: CollarVideoListModel) {

        }
    }


    /**
     * Glide downloads the resource to a local File. SubsamplingScaleImageView then decodes it in
     * tiles, which allows very tall images. The scale type is chosen only after the image and
     * screen sizes are known.
     */
    fun loadLargeImage(
        context: Context,
        res: Any,
        imageView: SubsamplingScaleImageView

    ) {
        // Zoom, pan and quick-scale are off, so the image cannot be moved regardless of which
        // branch picks the scale type.
        imageView.setQuickScaleEnabled(false)
        imageView.maxScale = 15.0f
        imageView.setZoomEnabled(false)
        imageView.setPanEnabled(false)
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
        Glide.with(context).load(res)
            .downloadOnly(object : SimpleTarget<File>() {
                override fun onResourceReady(
                    resource: File,
                    glideAnimation: Transition<in File>?
                ) {
                    val oW = BitmapFactory.decodeFile(resource.absolutePath).width
                    val oH = BitmapFactory.decodeFile(resource.absolutePath).height
                    val wm = ContextCompat.getSystemService(context, WindowManager::class.java)
                    val mW = wm?.getDefaultDisplay()?.width ?: 0
                    val mH = wm?.getDefaultDisplay()?.height ?: 0
                    // The ratio uses integer division. For a 1080×3300 image, 3300/1080 = 3, so on
                    // a 2340-pixel-high screen the image is center-cropped at scale 0.5 from the
                    // top-left. For 1080×3200 the ratio is 2, so the custom branch runs. If no
                    // WindowManager is found, mH is 0 and only the ratio decides.
                    if (oH >= mH && oH / oW >= 3) {
                        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                        imageView.setImage(
                            ImageSource.uri(Uri.fromFile(resource)),
                            ImageViewState(
                                0.5f,
                                PointF(0f, 0f),
                                SubsamplingScaleImageView.ORIENTATION_0
                            )
                        )
                    } else {
                        // Short images keep the custom minimum scale and no preset state.
                        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)
                        imageView.setImage(ImageSource.uri(Uri.fromFile(resource)))
                                                imageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE)

                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }
            })
    }

    /**
     * 素材榜
     */
    fun searchCollarMeter(isFirstPage: Boolean, keyword: String) {
        // A LinkedHashMap keeps the title and cid entries in insertion order. Every call in this
        // file passes an empty keyword, and cid is always empty.
        val map = LinkedHashMap<String, Any>()
        map["title"] = keyword
        map["cid"] = ""
        // "updated_at" is passed to goodsSearch along with the filter map.
        mViewModel!!.goodsSearch("updated_at",map, isFirstPage)
    }


    /**
     * 投放榜
     */
    fun search(isFirstPage: Boolean) {

        // Requests orders from 30 days ago through today, both dates formatted as yyyy-MM-dd, with
        // two empty filters and "create_time" as the last argument.
        mViewModel.appUserDyOrderList(
            isFirstPage, DateUtil.somedayDate(-30).format(
                "yyyy-MM-dd"
            ), DateUtil.somedayDate(0).format("yyyy-MM-dd"), "", "", "create_time")

    }

    /**
     * Repeats the onResume state logic for REFRESH_TEAM_STATE, but type 0 here skips the
     * bind-status query, so this event never opens the phone popup.
     */
    override fun onReceiveEvent(event: EventMessage<*>) {
        if (event.code==EventCode.REFRESH_TEAM_STATE){
            if (Constant.isLogin()) {
                binding.emptyRankNoAuthority.tvClaimTuan.text="认领团长，立即申请"
                if(Constant.teaMemberModel!=null){
                    if (Constant.teaMemberModel!!.type == 0) {
                        binding.emptyRankNoAuthority.llEmptyNoauthority.visibility = View.GONE
                        searchCollarMeter(true, "")
                        search(true)
                        homeTopView.setName(Constant.teaMemberModel!!.group_master_name)
                        binding.srlHomeRefresh.setEnableRefresh(true)
                    }else if (Constant.teaMemberModel!!.type == 1) {
                        setTishi("待同意",false,View.VISIBLE)
                        setBtnState(true,false)

                    }else if (Constant.teaMemberModel!!.type == 2) {
                        setTishi("立即申请",true,View.VISIBLE)
                        setBtnState(true)
                    }else if (Constant.teaMemberModel!!.type == 3) {
                        setTishi("立即申请",true,View.VISIBLE)
                        setBtnState(true)
                    }
                    homeTopView.setStetaType(Constant.teaMemberModel!!.type)
                }else{
                    setTishi("立即申请",true,View.VISIBLE)
                    setBtnState(false)
                }
            } else {
                setBtnState(false)
                binding.emptyRankNoAuthority.tvClaimTuan.text="请登录"
                setTishi("立即申请",true,View.VISIBLE)
            }
        }


    }

    /**
     * Needed for onReceiveEvent to receive the REFRESH_TEAM_STATE event posted after joining.
     */
    override fun isRegisteredEventBus(): Boolean =true

}
