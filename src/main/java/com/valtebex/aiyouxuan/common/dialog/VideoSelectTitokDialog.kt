/*
 * Shows a centered popup that lists PushWillMoringTitokListModel entries, each with a round avatar
 * and a nickname, and lets the user pick one. setData must run before the popup is created,
 * because onCreate reads dataList and selectType to fill the adapter and pick the title. A tap on
 * an item's tvSelect view looks up that model by position, passes it to the confirm callback and
 * dismisses the popup.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterSelectedAccountBinding
import com.valtebex.aiyouxuan.model.PushWillMoringTitokListModel
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView

class VideoSelectTitokDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogCenterSelectedAccountBinding
    private var listener: ((String, Int) -> Unit)? = null
    private lateinit var dataList: List<PushWillMoringTitokListModel>

    // 2 已选账号 3 已选视频
    var selectType = 0
    /**
     * Built on first access, which happens in onCreate when it is attached to the list.
     */
    private val mAdapter: IncreaseFansAdapter by lazy { IncreaseFansAdapter() }
    private var confirmListener: ((model: PushWillMoringTitokListModel) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterSelectedAccountBinding.bind(contentView)
        binding.rvDouyinList.adapter = mAdapter
        // Throws UninitializedPropertyAccessException if setData was not called first.
        mAdapter.setList(dataList)
        binding.ivClose.clickDelay {
            this.dismiss()
        }
        // Any selectType other than 2 or 3 leaves the title as the layout sets it.
        when (selectType) {
            2 -> {
                binding.tvTitle.text = "已选账号"
            }
            3 -> {
                binding.tvTitle.text = "已选视频"
            }
        }
        initListener()
    }

    private fun initListener() {

        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.tvSelect -> {
                    // i is the tapped item's position, and it indexes dataList, the same list
                    // given to the adapter in onCreate.
                    val model = dataList[i]
                    // With no confirm callback set, the tap does nothing and the popup stays open.
                    confirmListener?.let {
                        it.invoke(model)
                        this.dismiss()
                    }
                }
            }
        }
    }


    fun setData(dataList: List<PushWillMoringTitokListModel>, selectType: Int) {
        this.dataList = dataList
        this.selectType = selectType
    }

    fun setOnConfirmListenerListener(listener: ((model: PushWillMoringTitokListModel) -> Unit)) {
        this.confirmListener = listener

    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_selected_account
    }

    inner class IncreaseFansAdapter :
        BaseQuickAdapter<PushWillMoringTitokListModel, BaseViewHolder>(
            R.layout.item_search_titok_result, null
        ) {
        init {
            // Registers tvSelect so that its taps reach the item child click listener set in
            // initListener.
            addChildClickViewIds(R.id.tvSelect)
        }

        override fun convert(holder: BaseViewHolder, item: PushWillMoringTitokListModel) {
            // ic_no_head is passed along with avatar_url to the circle-crop loader.
            GlideUtils.setImgCircleCrop(
                holder.getView(R.id.iv_item_my_live_broadcast_head),
                R.drawable.ic_no_head,
                item.avatar_url
            )
            holder.setText(R.id.tvName,item.nick_name)
        }
    }
}
