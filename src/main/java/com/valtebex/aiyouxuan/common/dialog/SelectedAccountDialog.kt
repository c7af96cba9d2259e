/*
 * Shows a centered popup that lists chosen items, each with a name, an image and a clear button,
 * and lets the user remove them one at a time. setData must run before the popup is created,
 * because onCreate gives dataList to the adapter and reads selectType. A selectType of 2 gives
 * circular avatars and the accounts title, and 3 gives rounded thumbnails and the videos title.
 * Any other value keeps the layout's title and loads no image. A clear tap removes that row and
 * passes its position to the confirm listener.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.widget.ImageView
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterSelectedAccountBinding
import com.valtebex.aiyouxuan.model.PushWillSelectImageListModel
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView

/**
 * 选中数据展示弹窗
 */
class SelectedAccountDialog(context: Context):CenterPopupView(context) {
    private lateinit var binding: DialogCenterSelectedAccountBinding
    private  var confirmListener:((Int)->Unit)? = null
    /**
     * Declared lateinit, so onCreate throws if setData was not called first.
     */
    private lateinit var dataList: MutableList<PushWillSelectImageListModel>
    var selectType:Int = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_selected_account
    }

    private var listener: ((String, Int) -> Unit)? = null

    private val mAdapter: IncreaseFansAdapter by lazy { IncreaseFansAdapter() }


    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterSelectedAccountBinding.bind(contentView)
        //设置默认data
        binding.rvDouyinList.adapter = mAdapter
        mAdapter.setList(dataList)
        binding.ivClose.clickDelay {
            dismiss()
        }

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
    private fun initListener(){
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id== R.id.ivClear) {
                val data = dataList[position]
                // Rows are removed only when a confirm listener is set; without one, tapping clear
                // leaves the row in place.
                if (confirmListener!=null){
                    mAdapter.removeAt(position)
                    // The reported position is the row's index from before the removal. For
                    // example, clearing the third row reports 2, even though the rows below it
                    // have already moved up.
                    confirmListener!!.invoke(position)
                }
            }
        }
    }
    fun setData(dataList: MutableList<PushWillSelectImageListModel>,selectType:Int){
        this.dataList=dataList
        this.selectType=selectType
    }

    fun setOnConfirmListenerListener(listener: (Int) -> Unit){
        this.confirmListener = listener
    }



    /**
     * An inner class, so convert reads the dialog's current selectType for every row it binds.
     */
    inner class IncreaseFansAdapter :
        BaseQuickAdapter<PushWillSelectImageListModel, BaseViewHolder>(R.layout.item_select_selut) {

        init {
            // Registers ivClear so that taps on it reach the item-child click listener set in
            // initListener.
            addChildClickViewIds(R.id.ivClear)

        }

        override fun convert(holder: BaseViewHolder, item: PushWillSelectImageListModel) {
            val ivIcon = holder.getView<ImageView>(R.id.iv_item_my_live_broadcast_head)
            when (selectType) {
                2 -> {
                    GlideUtils.setImgCircleCrop(ivIcon,R.drawable.ic_no_head,item.img_path)
                }
                3 -> {
                    GlideUtils.setImaRoundedCorners(ivIcon,R.drawable.ic_no_square,item.img_path,6)
                }
            }
            holder.setText(R.id.tvName,item.name)

        }

    }

}
