/*
 * A bottom popup that lists account rows and lets the user pick up to five of them before
 * confirming. setData must run before the popup is created, because onCreate hands dataList to the
 * adapter. addInnerContent builds the binding, and onCreate then wires the listeners and starts an
 * empty selection list. Each row's tap updates selectTitokList and the confirm button's selected
 * state, and the confirm tap passes that list to the caller's listener.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.AddWindowDialogBinding
import com.valtebex.aiyouxuan.model.AddWindowMyTitokListModel
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.NumberFormatUtils
import com.valtebex.library_base.util.SpannableStringUtils
import com.valtebex.library_base.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView

/**
 * DESC: 添加橱窗
 */
class AddTheWindowDialog(context: Context) : BottomPopupView(context) {

    /**
     * Ids of the chosen rows in tap order. It is recreated in onCreate and never holds more than
     * five entries.
     */
    lateinit var selectTitokList: ArrayList<String>
    /**
     * Must be set through setData before onCreate, or the lateinit read there throws.
     */
    private lateinit var dataList: List<AddWindowMyTitokListModel>
    private var confirmListener: ((ArrayList<String>) -> Unit)? = null
    /**
     * Assigned in addInnerContent. onCreate and every click handler read it.
     */
    lateinit var binding: AddWindowDialogBinding
    private var addDouyin: (() -> Unit)? = null
    //达人列表适配器
    private val mAdapter: IncreaseFansAdapter by lazy { IncreaseFansAdapter() }

    override fun onCreate() {
        super.onCreate()
        // The confirm button starts unselected because nothing is chosen yet. Row taps switch it
        // on and off as the list fills and empties.
        binding.tvConfirmAdd.isSelected = false
        initListener()
        // A fresh list is made on each onCreate. This runs after initListener, but the click
        // lambdas read the property only when tapped.
        selectTitokList = ArrayList()


        binding.rvDouyinList.adapter = mAdapter
        mAdapter.setList(dataList)

    }

    override fun addInnerContent() {
        // The layout is inflated without attaching, then added to the container by hand so the
        // binding can wrap that exact view.
        val contentView =
            LayoutInflater.from(context).inflate(getImplLayoutId(), bottomPopupContainer, false)
        bottomPopupContainer.addView(contentView)
        binding = AddWindowDialogBinding.bind(contentView)
    }

    fun setData(dataList: List<AddWindowMyTitokListModel>) {
        this.dataList = dataList
    }

    /**
     * Replaces the rows shown. selectTitokList is not cleared here, so ids chosen earlier stay in
     * it.
     */
    fun updateData(dataList: List<AddWindowMyTitokListModel>) {
        ToastUtils.showShortToast("已刷新")
        mAdapter.setList(dataList)
        mAdapter.notifyDataSetChanged()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.add_window_dialog
    }

    private fun initListener() {
        binding.tvAddDouyin.clickDelay {
            addDouyin?.invoke()
        }

        binding.tvConfirmAdd.clickDelay {
            // Nothing in this class hides this loading dialog after the listener runs.
            LoadingDialog.getInstance().apply { show() }
            confirmListener?.invoke(selectTitokList)
        }

        binding.imGb.clickDelay {
            dismiss()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var frSelectDouyin: FrameLayout = view.findViewById(R.id.frSelectDouyin)


        }


    }


    fun setOnAddDouyinListener(listener: () -> Unit) {
        this.addDouyin = listener
    }

    fun setOnConfirmListenerListener(listener: (ArrayList<String>) -> Unit) {
        this.confirmListener = listener
    }


    /**
     * An inner class, so row taps can change the dialog's selectTitokList and binding.
     */
    inner class IncreaseFansAdapter :
        BaseQuickAdapter<AddWindowMyTitokListModel, BaseViewHolder>(R.layout.item_add_window_douyin) {
        override fun convert(holder: BaseViewHolder, item: AddWindowMyTitokListModel) {
            GlideUtils.setImaRoundedCorners(
                holder.getView(R.id.iv_item_my_live_broadcast_head),
                R.drawable.ic_no_square, item.extend_bean.avatar, 1
            )

            holder.setText(R.id.tvName, item.extend_bean.nickname)
            val builder = SpannableStringUtils.getBuilder()
            builder
                .appendStr("粉丝数：")
                .appendStr(NumberFormatUtils.formatNum("666"))
            holder.setText(R.id.tvFansNumber, builder.create())

            // Rows with exists set draw a filled background and a checked icon, and taps on them
            // are ignored. Selected rows get a pink outline, and all other rows get a grey outline
            // with an unchecked icon.
            if (item.exists) {
                holder.setBackgroundResource(
                    R.id.frSelectDouyin,
                    R.drawable.bg_99f1f1f1_rounded5
                )
                holder.setImageResource(R.id.ivCb, R.drawable.ic_red_select_selected)
            } else if (item.isSelect) {
                holder.setBackgroundResource(
                    R.id.frSelectDouyin,
                    R.drawable.bg_fe2270_stroke_rounded5
                )
                holder.setImageResource(R.id.ivCb, R.drawable.ic_red_select_selected)
            } else {
                holder.setBackgroundResource(
                    R.id.frSelectDouyin,
                    R.drawable.bg_dddddd_stork_rounded5
                )
                holder.setImageResource(R.id.ivCb, R.drawable.ic_red_select_normal)
            }
            val selectDouyin = holder.getView<View>(R.id.frSelectDouyin)

            selectDouyin.clickDelay {
                // Only rows without exists can be toggled.
                if (!item.exists) {
                    if (item.isSelect) {

                        // Removes the first matching id, and the row's flag is cleared to match.
                        selectTitokList.remove(item.id)

                        LogUtils.e("已选择的达人${selectTitokList}")
                        item.isSelect = false
                        // The button stays selected while at least one id remains.
                        if (selectTitokList.size > 0) {
                            binding.tvConfirmAdd.isSelected = true
                        } else {
                            binding.tvConfirmAdd.isSelected = false
                        }
                        holder.setBackgroundResource(
                            R.id.frSelectDouyin,
                            R.drawable.bg_dddddd_stork_rounded5
                        )
                        holder.setImageResource(R.id.ivCb, R.drawable.ic_red_select_normal)
                    } else {


                        // The id is added before the cap check, so the check sees the new size.
                        selectTitokList.add((item.id))
                        LogUtils.e("已选择的达人111${selectTitokList}")

                        if (selectTitokList.size > 0) {
                            binding.tvConfirmAdd.isSelected = true
                        } else {
                            binding.tvConfirmAdd.isSelected = false
                        }
                        // With five ids already chosen, a sixth tap makes the size six, shows the
                        // toast and removes that last id. The row keeps isSelect false and its
                        // grey look, and the list goes back to five.
                        if (selectTitokList.size > 5) {
                            ToastUtils.showShortToast("已达上限")
                            selectTitokList.removeAt(selectTitokList.size - 1)
                            return@clickDelay
                        }
                        item.isSelect = true
                        holder.setBackgroundResource(
                            R.id.frSelectDouyin,
                            R.drawable.bg_fe2270_stroke_rounded5
                        )
                        holder.setImageResource(R.id.ivCb, R.drawable.ic_red_select_selected)
                    }

                }
            }

        }
    }

}
