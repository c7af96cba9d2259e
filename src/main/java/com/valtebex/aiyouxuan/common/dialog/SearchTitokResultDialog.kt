/*
 * Shows a bottom sheet listing search results, one row per PushWillSelectImageListModel, each with
 * a select button. setData must be called before the popup is created, because onCreate reads
 * dataList and selectType. A selectType of 2 or 3 sets both the title text and how each row's
 * image is loaded; any other value keeps the layout's title and loads no image. Tapping a row's
 * tvSelect passes that item to the confirm listener, and the sheet stays open.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.view.LayoutInflater
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.SearchTitokResultLayoutBinding
import com.valtebex.aiyouxuan.model.PushWillSelectImageListModel
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView

class SearchTitokResultDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: SearchTitokResultLayoutBinding //view
    private var confirmListener: ((PushWillSelectImageListModel) -> Unit)? = null

    private lateinit var dataList: List<PushWillSelectImageListModel>
    var selectType = 0

    /**
     * Inflates without attaching, adds the view to bottomPopupContainer itself, then binds to that
     * root so onCreate can use binding.
     */
    override fun addInnerContent() {
        val view =
            LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(view)
        binding = SearchTitokResultLayoutBinding.bind(view)
    }

    fun setData(
        dataList: List<PushWillSelectImageListModel>,
        selectType: Int
    ) {
        this.dataList = dataList
        this.selectType = selectType
    }

    override fun onCreate() {
        super.onCreate()
        initListener()
        binding.rvDouyinList.adapter = mAdapter
        // If setData was never called, reading the lateinit dataList throws
        // UninitializedPropertyAccessException.
        mAdapter.setList(dataList)
        binding.ivClose.clickDelay {
            dismiss()
        }
        when(selectType) {
            2 -> {
                binding.tvtiii.text = "抖音号搜索结果"
            }
            3 -> {
                binding.tvtiii.text = "带货视频搜索结果"
            }
        }
    }

    /**
     * The inner adapter reads the outer selectType when binding rows, so it must be an inner class
     * of this dialog.
     */
    private val mAdapter: IncreaseFansAdapter by lazy {
        IncreaseFansAdapter()
    }

    private fun initListener() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvSelect -> {
                    // Indexes dataList, which is the same list given to the adapter, so row
                    // positions map directly to items.
                    val data = dataList[position]
                    confirmListener?.invoke(data)
                }
            }
        }
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    /**
     * Matching the screen width makes the sheet span the full display.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    fun setOnConfirmListenerListener(listener: (PushWillSelectImageListModel) -> Unit) {
        confirmListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.search_titok_result_layout

    inner class IncreaseFansAdapter :
        BaseQuickAdapter<PushWillSelectImageListModel, BaseViewHolder>(R.layout.item_search_titok_result) {
        override fun convert(holder: BaseViewHolder, item: PushWillSelectImageListModel) {
            // For type 2 the image is circle-cropped with ic_no_head as the placeholder; for type
            // 3 it gets rounded corners of radius 6 with ic_no_square.
            when(selectType) {
                2 -> {
                    GlideUtils.setImgCircleCrop(
                        holder.getView(R.id.iv_item_my_live_broadcast_head),
                        R.drawable.ic_no_head,
                        item.img_path)
                }
                3 -> {
                    GlideUtils.setImaRoundedCorners(
                        holder.getView(R.id.iv_item_my_live_broadcast_head),
                        R.drawable.ic_no_square,
                        item.img_path, 6)
                }
            }
            holder.setText(R.id.tvName, item.name)
        }

        init {
            // Registering tvSelect is what makes the child-click listener in initListener fire for
            // that view.
            addChildClickViewIds(R.id.tvSelect)
        }
    }

}
