/*
 * Lets the user pick up to five categories from a full list and save them as their own. Four lists
 * are shared across the activity and both adapters: tempData holds every category with an isSelect
 * flag, selectList holds the saved ids as strings, and yesSelect plus selectTitokList hold the
 * current picks. The two adapters must keep these lists in step. Loading runs as a chain:
 * getMyCategory fills selectList, its observer calls getKind2, and that observer builds tempData
 * and marks the saved picks. Saving calls upsertMyCategory, and on success the whole chain runs
 * again.
 */
package com.valtebex.aiyouxuan.ui.module.homeselection

import android.view.View
import android.widget.TextView
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.ActivityAdjustStoreBinding
import com.valtebex.aiyouxuan.model.MyYesCategory
import com.valtebex.aiyouxuan.model.UserClassifyModel
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.module.user.douyinmanagement.DouyinManagementActivity
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.base.CustomTypefaceSpan
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdjustStoreActivity : BaseActivity<HomeSelectionViewModel, ActivityAdjustStoreBinding>() {
    private val selectNotAdapter by lazy {
        SelectNotAdapter()
    }
    private val selectYesAdapter by lazy {
        SelectYesAdapter()
    }
    /**
     * Assigned only in the getKind2 observer, so reading it before the first category list arrives
     * throws.
     */
    lateinit var tempData:ArrayList<UserClassifyModel>
    /**
     * Integer ids that the complete button sends; both adapters update it alongside yesSelect.
     */
    lateinit var selectTitokList:ArrayList<Int>
    private lateinit var selectList:ArrayList<String>
    /**
     * Picked categories in the order SelectYesAdapter shows them; that adapter uses row positions
     * as indices into this list.
     */
    lateinit var yesSelect:ArrayList<MyYesCategory>
    override fun getBindingRoot() {
        ActivityAdjustStoreBinding.inflate(layoutInflater).apply { setBinding(this) }
    }

    override fun initView() {
        selectTitokList = ArrayList()
        selectList = ArrayList()
        yesSelect = ArrayList()
        binding.ivSettingBack.clickDelay {
            finish()
        }
        binding.rvNotClassify.adapter = selectNotAdapter
        binding.rvYesClassify.adapter = selectYesAdapter
        // Starts the load chain; the rest of the data comes from the observers in initData.
        mViewModel.getMyCategory()
    }
    override fun initData() {
        mViewModel.getMyCategoryData.observe(this,{ ap ->
            ap.data?.let{ it1->
                it1.cids?.let{
                    if (it.isNotEmpty()){
                        selectList = ArrayList()
                        // cids arrives as one bracketed, comma-separated string, so "[3, 17]"
                        // becomes "3" and "17" after trimming. The ids stay strings for the
                        // comparison below. When cids is null or empty, selectList keeps its
                        // previous contents, which are empty on first load.
                        it.replace("[","").replace("]","").split(",").forEach {
                            val split = it.trim()
                            selectList.add(split)
                            LogUtils.e("分割"+it)
                        }
                    }
                }

            }
            // Runs whether or not saved ids came back, so the full list always loads after the
            // saved picks.
            mViewModel.getKind2()
        },{})
        mViewModel.getKind2LiveData.observe(this,{ ap ->
            tempData = ArrayList()
            // Each load replaces tempData with new models, so selection flags from earlier taps
            // are rebuilt from selectList alone.
            ap.data!!.forEach {
                tempData.add(UserClassifyModel(it.cid,it.name))
                LogUtils.e("idid"+it.cid)
            }
            if (selectList.size>0){
                yesSelect = ArrayList()
                selectTitokList = ArrayList()
                for (i in 0 until tempData.size) {
                    val id = tempData[i].id
                    for (x in 0 until selectList.size){
                        val s = selectList[x]
                        if (s ==id){
                            tempData[i].isSelect = true
                            yesSelect.add(MyYesCategory(tempData[i].label_name,id.toInt()))
                            selectTitokList.add(id.toInt())
                        }
                    }
                }
                selectYesAdapter.setList(yesSelect)
                selectNotAdapter.setList(tempData)
                binding.tvSelected.text = "${yesSelect.size}"
            }else{
                selectNotAdapter.setList(tempData)
                binding.tvSelected.text = "0"
            }

            LogUtils.e("====$tempData")
        },{ })
        mViewModel.upsertMyCategoryData.observe(this,{
            // On a true result, reloads so the screen shows what was actually stored.
            if (it.data!!){
                ToastUtils.showShortToast("设置成功")
                mViewModel.getMyCategory()
            }
        },{})
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }
    override fun initListener() {
        binding.tvComplete.clickDelay {
            // Only sends when at least one category is picked; otherwise it shows a toast.
            if (selectTitokList.size>0){
                mViewModel.upsertMyCategory(selectTitokList)
            }else{
                ToastUtils.showShortToast("请选择带货方向")
            }

        }

    }
    companion object{
        fun start(){
            AppManager.startActivity(AdjustStoreActivity::class.java)
        }
        lateinit var instance:DouyinManagementActivity
    }
    /**
     * Full category list; tapping a row toggles it between picked and unpicked.
     */
    inner class SelectNotAdapter:BaseQuickAdapter<UserClassifyModel,BaseViewHolder>(R.layout.item_adjust_not_select){
        private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.instance.getLatoMedium())
        override fun convert(holder: BaseViewHolder, item: UserClassifyModel) {
            val view = holder.getView<TextView>(R.id.tvName)
            view.isSelected = item.isSelect
            holder.setText(R.id.tvName,item.label_name)
            holder.getView<View>(R.id.tvName).clickDelay {
                if (item.isSelect){
                    item.isSelect = false
                    // On a MutableList<Int>, remove with an Int argument removes that value, not
                    // an index; removeAt is the index form.
                    selectTitokList.remove(item.id.toInt())
                    for (x in 0 until yesSelect.size){
                        LogUtils.e("====${item.id}----${yesSelect[x].id}")
                        if (yesSelect[x].id.toString()==item.id){
                            yesSelect.removeAt(x)
                            selectYesAdapter.setList(yesSelect)
                            notifyDataSetChanged()
                            binding.tvSelected.text = "${yesSelect.size}"
                            break
                        }
                    }

                }else{
                    // Caps picks at five, so with five already chosen a tap only shows a toast and
                    // nothing changes.
                    if (selectTitokList.size>=5){
                        ToastUtils.showShortToast("已达上限")
                        return@clickDelay
                    }
                    item.isSelect = true
                    selectTitokList.add(item.id.toInt())
                    if (selectTitokList.size>5){
                        ToastUtils.showShortToast("已达上限")
                        selectTitokList.removeAt(selectTitokList.size-1)
                    } else{
                        yesSelect.add(MyYesCategory(item.label_name,item.id.toInt()))
                        LogUtils.e("添加$yesSelect")
                        selectYesAdapter.setList(yesSelect)
                        selectYesAdapter.notifyDataSetChanged()
                        notifyDataSetChanged()
                        binding.tvSelected.text = "${yesSelect.size}"
                    }
                }
            }
        }
    }
    /**
     * Picked categories; tapping a row removes it and clears its flag in the full list.
     */
    inner class SelectYesAdapter:BaseQuickAdapter<MyYesCategory,BaseViewHolder>(R.layout.item_adjust_yes_select){
        private val customTypefaceSpan = CustomTypefaceSpan("", AppApplication.instance.getLatoMedium())
        override fun convert(holder: BaseViewHolder, item: MyYesCategory) {
          holder.setText(R.id.tvName,item.name)
            holder.getView<View>(R.id.tvName).clickDelay {
                selectTitokList.remove(item.id)
                for (x in 0 until tempData.size){
                    val id = tempData[x].id
                    // Compares after converting the string id to Int, so "017" and 17 would count
                    // as equal.
                    if (item.id ==  id.toInt()){
                        tempData[x].isSelect = false
                    }
                }
                // Removes by row position, which relies on yesSelect matching the rows this
                // adapter displays.
                yesSelect.removeAt(holder.layoutPosition)
                LogUtils.e("删除$yesSelect")
                // Redraws the full list so the cleared flag shows there too.
                selectNotAdapter.notifyDataSetChanged()

                selectYesAdapter.setList(yesSelect)
                binding.tvSelected.text = "${yesSelect.size}"
            }
        }

    }

}
