/*
 * Lets the user create a new warning rule, or edit one passed in through the "data" extra, by
 * choosing a range type, ROI and minimum-consume thresholds, three switches and, for types 2 and
 * 3, a set of selected accounts or videos. initView reads the extra and attaches the adapters;
 * initData registers the view-model observers and, when editing, calls setData to fill the form
 * and request the rule's stored selection; initListener sends search, state-change, delete, add
 * and update requests. Every range search reply reaches one observer, which uses isFristSetData to
 * tell the edit-load reply, whose checked items are copied in, from a user search, which opens a
 * picker dialog. mTitokDataList and mVideoDataList hold the full selections while the adapters
 * show only their first three entries, with an expand button for the rest. Confirm sends the
 * selection as comma-joined ids and calls update when data is set, add otherwise.
 */
package com.valtebex.aiyouxuan.ui.module.pushwill.subclass

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityNewAddLossShutBinding
import com.valtebex.aiyouxuan.model.PushWillMoringTitokListModel
import com.valtebex.aiyouxuan.model.PushWillSelectImageListModel
import com.valtebex.aiyouxuan.model.WarningRuleListModel
import com.valtebex.aiyouxuan.ui.module.pushwill.HomePushWillViewModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.StatusBarUtils
import com.valtebex.library_base.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 新增规则
 */
class NewAddLossShutActivity : BaseActivity<HomePushWillViewModel, ActivityNewAddLossShutBinding>() {
    /**
     * Set by setData before the edit-load range query, so the next search reply fills the selected
     * lists from its checked items instead of opening the picker; the search observer clears it
     * after that one reply, or when a reply is empty.
     */
    var isFristSetData = false
    var data: WarningRuleListModel? = null //规则数据
    /**
     * Full selection for range type 2; the adapter shows only the first three entries in the same
     * order, so adapter positions 0 to 2 match indexes in this list.
     */
    lateinit var mTitokDataList: ArrayList<PushWillSelectImageListModel>
    /**
     * Full selection for range type 3, shown the same way through updateVideoNum.
     */
    lateinit var mVideoDataList: ArrayList<PushWillSelectImageListModel>
    /**
     * Replaced by the reply to the type-3 query sent in initView, or by an empty list when that
     * reply has no data.
     */
    private lateinit var mVideoRawDataList: ArrayList<PushWillSelectImageListModel>
    /**
     * Bound accounts from appUserDyBindMyTiktoks, offered by the picker opened from etSearchVideo;
     * empty until that reply arrives.
     */
    private lateinit var mTitokVideoList: ArrayList<PushWillMoringTitokListModel>
    /**
     * Range type: 1 for tvLoss, 2 for tvSingle with the account search, 3 for tvNotification with
     * the video search; it is sent as range_type and as the query type string.
     */
    var selectType = 1
    /**
     * Both start at 1.0 (an edited rule's values replace them in setData), so the positive-value
     * checks at confirm pass even if the amount views are never touched.
     */
    var maxRoi = 1.0
    var minConsumeAmount = 1.0
    /**
     * uid of the account picked from etSearchVideo, sent as the video search keyword; stays empty
     * until one is picked.
     */
    var dyUid = ""
    /**
     * True only while the failure handler flips the monitoring switch back, so the switch listener
     * does not send a second state change for that flip.
     */
    private var isRevertingMonitoring = false

    val mTitokAdapter by lazy { TitokAdapter() }
    val mVideoAdapter by lazy { VideoAdapter() }

    companion object {
        /**
         * A null argument opens the screen for a new rule and a rule object opens it for editing;
         * the object is read back in initView with getSerializableExtra.
         */
        fun start(data: WarningRuleListModel? = null) {
            AppManager.startActivity(
                NewAddLossShutActivity::class.java, bundleOf("data" to data)
            )
        }
    }

    override fun getBindingRoot() {
        setBinding(ActivityNewAddLossShutBinding.inflate(layoutInflater))
    }

    override fun initView() {
        // The adapters read data of this activity to hide the remove button on rules that are not
        // self-created.
        //        获取传来的规则数据
        data = if(intent?.getSerializableExtra("data")!=null){
            intent.getSerializableExtra("data")as WarningRuleListModel
        }else{
            null
        }
        // The lists are created here because the observers and listeners append to them.
        mTitokDataList = arrayListOf()
        mVideoDataList = arrayListOf()
        mVideoRawDataList = arrayListOf()
        mTitokVideoList = arrayListOf()
        binding.recycTitiok.adapter = mTitokAdapter
        binding.recycVideo.adapter = mVideoAdapter
        StatusBarUtils.setTranslucentStatus(this)
        binding.ivSettingBack.clickDelay { //返回键
            finish()
        }
        // A new rule starts on type 1, matching the initial selectType; setData overrides this for
        // an existing rule.
        binding.tvLoss.isSelected = true
        binding.tvSingle.isSelected = false
        binding.tvNotification.isSelected = false
        //如果是自己创建的 默认查询
        if (data?.self_create == true||data==null) {
            // Queries type-3 items with no rule id and no keyword; its reply only refreshes
            // mVideoRawDataList. Rules created by someone else skip this query.
            mViewModel.warningFirstRuleRangeSelect("", "3", "")
        }
    }

    /** 清除三个选项的选中状态*/
    private fun liveNormal() {
        binding.tvLoss.isSelected = false
        binding.tvSingle.isSelected = false
        binding.tvNotification.isSelected = false
    }

    //设置控件可见性
    fun isVisible(type: Int) {
        when (type) {
            1 -> {
                binding.llSearTiTokNum.visibility = GONE
                binding.llSearVidoe.visibility = GONE
            }
            2 -> {
                binding.llSearTiTokNum.visibility = VISIBLE
                binding.llSearVidoe.visibility = GONE
            }
            3 -> {
                binding.llSearTiTokNum.visibility = GONE
                binding.llSearVidoe.visibility = VISIBLE
            }
        }
    }

    override fun initData() {
//        判断是否有传入路由有说明是编辑
        data?.let {
            LogUtils.e("传来的数据$it")
            setData()
        }
        //        获取抖音号下拉框
        mViewModel.appUserDyBindMyTiktoks()
        // The bound-account reply replaces mTitokVideoList; a null or empty reply leaves an empty
        // list, so the picker has nothing to offer.
        mViewModel.appUserDyBindMyTiktoksData.observe(this, { result: BaseResult<List<PushWillMoringTitokListModel>> ->
            if (result.data != null && result.data.size > 0) {
                mTitokVideoList = result.data as ArrayList<PushWillMoringTitokListModel>
            } else {
                mTitokVideoList = arrayListOf()
            }
        }, { })

        //        添加返回结果
        mViewModel.appWarningRuleAddData.observe(this, { result: BaseResult<Any> ->
            if (result.msg == "success") {
                ToastUtils.showShortToast("添加成功")
                finish()
            }
        }, { })
        //        修改返回结果
        mViewModel.appWarningRuleUpdateData.observe(this, { result: BaseResult<Any> ->
            if (result.msg == "success") {
                ToastUtils.showShortToast("修改成功")
                finish()
            }
        }, { })
        // The loading dialog is dismissed on every reply; success closes the screen, otherwise the
        // server's msg is shown.
        mViewModel.warningRuleDeleteData.observe(this, { result: BaseResult<Boolean> ->
            LoadingDialog.getInstance().dismiss()
            if (result.msg == "success") {
                ToastUtils.showShortToast("删除成功")
                finish()
            } else {
                ToastUtils.showShortToast(result.msg)
            }
        }, { })
        //        查询数据
        mViewModel.warningRuleRangeSelectData.observe(this, { result: BaseResult<ArrayList<PushWillSelectImageListModel>> ->
            //            显示二次确认的弹窗
            if (result.data != null && result.data.size > 0) {
                LogUtils.e("type类型$selectType")
                // Edit-load path: only items marked checked are appended to the list for the
                // current type, then the first three are shown and the expand button appears past
                // three. Example: five checked videos give three rows plus a visible
                // tvVideoExpend.
                if(isFristSetData){
//                    数据选中
                    if(selectType==2){
                        for(it in result.data){
                            if(it.checked){
                                mTitokDataList.add(it)
                            }
                        }
                        if(mTitokDataList.size>3){
                            mTitokAdapter.setList(mTitokDataList.subList(0,3))
                            mTitokAdapter.notifyDataSetChanged()
                            binding.tvTitokExpend.visibility= VISIBLE
                        }else{
                            mTitokAdapter.setList(mTitokDataList)
                            mTitokAdapter.notifyDataSetChanged()
                            binding.tvTitokExpend.visibility= GONE
                        }
                    }else if(selectType==3){
                        for(it in result.data){
                            if(it.checked){
                                mVideoDataList.add(it)
                            }
                        }
                        if(mVideoDataList.size>3){
                            mVideoAdapter.setList(mVideoDataList.subList(0,3))
                            mVideoAdapter.notifyDataSetChanged()
                            binding.tvVideoExpend.visibility= VISIBLE
                        }else{
                            mVideoAdapter.setList(mVideoDataList)
                            mVideoAdapter.notifyDataSetChanged()
                            binding.tvVideoExpend.visibility= GONE
                        }

                    }
                    // Cleared after one reply, so later searches go to the picker dialog.
                    isFristSetData=false

                }else{
                    try {
                        // User search path: the dialog hands back the picked items, which are
                        // appended to the full list as returned; any exception while building the
                        // dialog is caught and printed.
                        DialogManage.searchTitokResultDialog(mContext, result.data,selectType) { selectedList ->
                            if (selectType == 2) {
                                mTitokDataList.addAll(selectedList)
                                mTitokAdapter.setList(if (mTitokDataList.size > 3) mTitokDataList.subList(0, 3) else mTitokDataList)
                                binding.tvTitokExpend.visibility = if (mTitokDataList.size > 3) VISIBLE else GONE
                            } else {
                                mVideoDataList.addAll(selectedList)
                                updateVideoNum()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // An empty reply also ends the edit-load state, so the next search opens the
                // picker.
                isFristSetData=false
                ToastUtils.showShortToast("未搜索到内容")
            }
        }, { })
//        获取视频 仅仅是去获取数量
        mViewModel.warningFirstRuleRangeSelectData.observe(this, { result: BaseResult<ArrayList<PushWillSelectImageListModel>> ->
            if (result.data != null && result.data.size > 0) {
                mVideoRawDataList= result.data
            }else{
                mVideoRawDataList= arrayListOf()
            }
        }, { })
        //        切换监控状态结果，失败时还原开关
        mViewModel.warningRuleChangeStateData.observe(this, { }, { result: BaseResult<Any> ->
            ToastUtils.showShortToast(result.msg)
            isRevertingMonitoring = true
            binding.swOpenMonitoring.isChecked = !binding.swOpenMonitoring.isChecked
            isRevertingMonitoring = false
        })
    }

    //    设置编辑数据
    fun setData() {
        // Marks the coming range reply as the edit-load one, handled by the search observer in
        // initData.
        isFristSetData=true
        // Only called from initData when data is non-null.
        val item = data!!
        selectType = item.range_type
        maxRoi = item.max_roi
        // Stored amounts are in thousandths, so 12000 is shown as 12.0; confirm multiplies by 1000
        // again.
        minConsumeAmount = item.min_consume_amount / 1000
        binding.tvLoss.isSelected = false
        binding.tvSingle.isSelected = false
        binding.tvNotification.isSelected = false
        // A failure in setnum or setText is caught so the rest of the form is still filled.
        try {
            binding.apply {
                amountView.setnum(item.max_roi)
                amountOverconsumption.setnum(item.min_consume_amount/1000)
                etMyLiveBroadcastListSearchEdit.setText(item.name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isVisible(item.range_type)
        //        判断是否是别人同步的不可以更改
        if (!item.self_create) {
            binding.llSelfRule.visibility = GONE
            binding.swOpenNotice.setEnabled(false)
            binding.swOpenWechat.setEnabled(false)
        }else{
            binding.tvClre.visibility=VISIBLE
        }
        binding.apply {
            swOpenNotice.isChecked = item.auto_shutdown_order!=0
            swOpenWechat.isChecked = item.msg_notify!=0
            // Any non-zero flag counts as on.
            swOpenMonitoring.isChecked = item.state!=0
        }

        //        设置已选列表数据
        if (item.range_type == 2||item.range_type == 3) {
            mViewModel.warningRuleRangeSelect(data?.id?:"", selectType.toString(), "")
        }

        //        禁止触控
        binding.apply {
            tvLoss.setEnabled(false)
            tvSingle.setEnabled(false)
            tvNotification.setEnabled(false)
        }
        //       设置三个的状态
        when (item.range_type) {
            1 -> {
                liveNormal()
                binding.tvLoss.isSelected = true
            }
            2 -> {
                liveNormal()
                binding.tvSingle.isSelected = true
            }
            3 -> {
                liveNormal()
                binding.tvNotification.isSelected = true
            }
        }

    }

    override fun initListener() {
        // Each tab clears the other two, records its type and shows the matching search section.
        binding.tvLoss.clickDelay {
            liveNormal()
            binding.tvLoss.isSelected = true
            selectType = 1
            isVisible(selectType)
        }
        binding.tvSingle.clickDelay {
            liveNormal()
            binding.tvSingle.isSelected = true
            selectType = 2
            isVisible(selectType)
        }
        binding.tvNotification.clickDelay {
            liveNormal()
            binding.tvNotification.isSelected = true
            selectType = 3
            isVisible(selectType)
        }
//        盯抖音号添加抖音
        binding.tvTiktokAddTiktok.clickDelay(){
            ToastUtils.showShortToast("暂不支持盯抖音号进行修改")
        }
//        盯视频添加抖音
        binding.tvVideoAddTiktok.clickDelay(){
            ToastUtils.showShortToast("暂不支持盯抖音号进行修改")
        }
//        搜集抖音号
        binding.tvSearchTitok.clickDelay { //            判断是否是自己添加的规则 不是不支持修改
            // Searching is refused for rules created by someone else; new rules, with data null,
            // can always search. The query sends the rule id or an empty id, the type and the text
            // of etSearchTiktok.
            data?.let {
                if (!data!!.self_create) {
                    ToastUtils.showShortToast("此规则为团长创建")
                    return@clickDelay
                }
            }
            mViewModel.warningRuleRangeSelect(data?.id?:"", selectType.toString(), binding.etSearchTiktok.text.toString())
        }
//        搜集视频文本输入框
        binding.etSearchVideo.clickDelay {
//            判断是否是自己创建的
            data?.let {
                if (!data!!.self_create) {
                    ToastUtils.showShortToast("此规则为团长创建")
                    return@clickDelay
                }
            }
            //            显示选择的抖音号
            DialogManage.videoSelectTitokDialog(mContext, mTitokVideoList,selectType) { tiktok ->
                dyUid = tiktok.dy_uid
                binding.etSearchVideo.text = tiktok.nick_name
            }
        }
//        搜集视频搜索
        binding.tvSearchVideo.clickDelay {
//判断当前是否是新建
//            判断是否是自己创建的
            data?.let {
                if (!data!!.self_create) {
                    ToastUtils.showShortToast("此规则为团长创建")
                    return@clickDelay
                }
            }
            // Sends the picked uid as the keyword; with no account picked it is sent empty.
            mViewModel.warningRuleRangeSelect(data?.id?:"", selectType.toString(),dyUid)
        }
//        抖音号打开下拉框
        binding.tvTitokExpend.clickDelay(){
            // The dialog gets the full list, and its callback redraws the first three rows and the
            // expand button, so any change it makes to the list is shown.
            DialogManage.selectedAccountDialog(mContext, mTitokDataList,selectType) {
                mTitokAdapter.setList(if (mTitokDataList.size > 3) mTitokDataList.subList(0, 3) else mTitokDataList)
                binding.tvTitokExpend.visibility = if (mTitokDataList.size > 3) VISIBLE else GONE
            }
        }
//        视频打开下拉框
        binding.tvVideoExpend.clickDelay(){
            DialogManage.selectedAccountDialog(mContext, mVideoDataList,selectType) {
                updateVideoNum()
            }
        }
//        监控开关
        binding.swOpenMonitoring.setOnCheckedChangeListener { _, isChecked ->
            if (isRevertingMonitoring) return@setOnCheckedChangeListener
//            只有编辑状态才会走这一步
            data?.let {
                if(isChecked){
                    mViewModel.warningRuleChangeState(data!!.id, 1)
                }else{
                    mViewModel.warningRuleChangeState(data!!.id, 0)
                }
            }
        }
//        清除按钮操作
        binding.tvClre.clickDelay { DialogManage.deleRultDialog(mContext) {
                mViewModel.warningRuleDelete(data?.id?:"")
            }
        }
//        确认添加
        binding.tvConfirm.clickDelay {
            // Checks run in order: name, ROI, minimum amount, then a non-empty selection for types
            // 2 and 3; the first failure shows a toast and stops.
            if(binding.etMyLiveBroadcastListSearchEdit.text.toString().isEmpty()){
                ToastUtils.showShortToast("请输入规则名称")
                return@clickDelay
            }
            val map = mutableMapOf<String, Any>()
            // A new rule sends an empty id.
            map["id"] = data?.id?:""
            map["range_type"] = selectType
            map["name"] = binding.etMyLiveBroadcastListSearchEdit.text.toString()
            if(maxRoi<=0){
                ToastUtils.showShortToast("请补全执行规则")
                return@clickDelay
            }
            if(minConsumeAmount<=0){
                ToastUtils.showShortToast("请补全执行规则")
                return@clickDelay
            }
            // data_range_items is always sent empty.
            map["data_range_items"] = ""//商品ID数组
            map["max_roi"] = maxRoi//最大roi
            // The amount is sent back in thousandths, e.g. 2.5 becomes 2500, rounded to the
            // nearest thousandth.
            map["min_consume_amount"] = Math.round(minConsumeAmount*1000).toInt()//最低消耗
            map["state"] = if(binding.swOpenMonitoring.isChecked) 1 else 0//是否开启监控
            map["auto_shutdown_order"] = if(binding.swOpenNotice.isChecked) 1 else 0//满足后关单
            map["msg_notify"] = if(binding.swOpenWechat.isChecked) 1 else 0//微信提醒

            // Ids are joined with commas, e.g. items with ids a, b and c give "a,b,c"; type 1
            // sends no range_items key.
            var titSelectIds = ""
            if(selectType==2){
                if(mTitokDataList.size<=0){
                    ToastUtils.showShortToast("请选择抖音号")
                    return@clickDelay
                }
                if (mTitokDataList.size>0) {
                    titSelectIds =  mTitokDataList.joinToString(",") { item -> item.id }
                }
            }else if(selectType==3){
                if(mVideoDataList.size<=0){
                    ToastUtils.showShortToast("请选择视频")
                    return@clickDelay
                }
                if(mVideoDataList.size>0){
                    titSelectIds = mVideoDataList.joinToString(",") { item -> item.id }
                }
            }
            if (selectType == 2 || selectType == 3) {
                map["range_items"] = titSelectIds//监听范围（商品id，内容id，抖音号id）
            }
//           判断当前是新增还是编辑
            data?.let {
//                修改规则
                mViewModel.warningRuleUpdate(map)
                return@clickDelay
            }?:mViewModel.warningRuleAdd(map)//添加新的规则

        }
//        设置最大ROI
        binding.amountView.setOnAmountChangeListener { view, amount ->
            maxRoi = amount.toDouble()
        }
//        设置最低花费
                binding.amountOverconsumption.setOnAmountChangeListener { view, amount ->
                    minConsumeAmount=amount

                }
//        抖音号移除
        mTitokAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = mTitokAdapter.getItem(position)
            when(view.id){
                R.id.ivClear->{//移除
                    mTitokDataList.removeAt(position) //移除原有的数据
                    mTitokAdapter.removeAt(position) //移除原有的数据
                    mTitokAdapter.setList(if (mTitokDataList.size > 3) mTitokDataList.subList(0, 3) else mTitokDataList)
                    binding.tvTitokExpend.visibility = if (mTitokDataList.size > 3) VISIBLE else GONE
                }
            }
        }
//        视频移除
        mVideoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val model = mVideoAdapter.getItem(position)
            when(view.id){
                R.id.ivClear->{//移除
                    try {
                        mVideoDataList.removeAt(position) //移除原有的数据
                        mVideoAdapter.removeAt(position) //移除原有的数据
                        mVideoAdapter.notifyItemRemoved(position) //移除原有的数据
                        updateVideoNum()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
//更新选择视频数量
    fun updateVideoNum(){
        try {
            if(mVideoDataList.size>3){
                mVideoAdapter.setList(mVideoDataList.subList(0,3))
                mVideoAdapter.notifyDataSetChanged()
                binding.tvVideoExpend.visibility= VISIBLE
            }else{
                mVideoAdapter.setList(mVideoDataList)
                mVideoAdapter.notifyDataSetChanged()
                binding.tvVideoExpend.visibility= GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Keeps items whose name contains matchString, ignoring case.
     */
    fun filterByName(persons: ArrayList<PushWillSelectImageListModel>, matchString: String): List<PushWillSelectImageListModel> {
        return persons.filter { it.name.contains(matchString, ignoreCase = true) }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    /**
     * Row for a selected account: circle-cropped avatar with a placeholder and the name; the
     * remove button is hidden for rules created by someone else, and its clicks reach the listener
     * set in initListener.
     */
    inner class TitokAdapter : BaseQuickAdapter<PushWillSelectImageListModel, BaseViewHolder>(
        R.layout.item_select_selut
    ) {
        init {
            addChildClickViewIds(R.id.ivClear)//添加监听
        }

        override fun convert(holder: BaseViewHolder, item: PushWillSelectImageListModel) {
            GlideUtils.setImgCircleCrop(
                holder.getView(R.id.iv_item_my_live_broadcast_head),
                R.drawable.ic_no_head, item.img_path
            )
            holder.setText(R.id.tvName, item.name)
            //            如果不是自己创建的规则不可以修改
            this@NewAddLossShutActivity.data?.let {
                if (!it.self_create) {
                    holder.setGone(R.id.ivClear, true)
                }
            }

        }
    }
    /**
     * Row for a selected video with a rounded-corner image of radius 6 and the same remove-button
     * rule; any binding exception is caught and printed.
     */
    inner class VideoAdapter : BaseQuickAdapter<PushWillSelectImageListModel, BaseViewHolder>(
        R.layout.item_select_selut
    ) {
        init {
            addChildClickViewIds(R.id.ivClear)//添加监听
        }
        override fun convert(holder: BaseViewHolder, item: PushWillSelectImageListModel) {
            try{
                holder.setText(R.id.tvName, item.name)
                //            如果不是自己创建的规则不可以修改
                this@NewAddLossShutActivity.data?.let {
                    if (!it.self_create) {
                        holder.setGone(R.id.ivClear, true)
                    }
                }
                GlideUtils.setImaRoundedCorners(
                    holder.getView(R.id.iv_item_my_live_broadcast_head),
                    R.drawable.ic_no_square, item.img_path, 6
                )

            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

}
