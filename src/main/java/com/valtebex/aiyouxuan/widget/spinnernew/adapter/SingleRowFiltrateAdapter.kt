/*
 * Shows SortModel items as single-line filter rows. A selected row gets red text and a visible
 * check icon, and the others get dark text with the icon gone. The setSelect overloads keep at
 * most one item marked and then redraw every row.
 */
package com.valtebex.aiyouxuan.widget.spinnernew.adapter

import android.widget.TextView

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.model.SortModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

class SingleRowFiltrateAdapter @JvmOverloads constructor(
    data: ArrayList<SortModel>? = null
) : BaseQuickAdapter<SortModel, BaseViewHolder>(R.layout.item_filtrate, data) {

    override fun convert(holder: BaseViewHolder, item: SortModel) {
        holder.setText(R.id.tv_filtrate_content, item.text)
        // Both branches set the colour and the icon. Recycled holders keep the last row's look, so
        // neither can be skipped.
        if (item.isSelect) {
            holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_red1))
            holder.setGone(R.id.iv_filtrate_select, false)
        } else {
            holder.getView<TextView>(R.id.tv_filtrate_content).setTextColor(context.getColor(R.color.cl_black_333333))
            holder.setGone(R.id.iv_filtrate_select, true)
        }
    }

    //设置单个item选中
    fun setSelect(item: SortModel) {
        // The item passed in is flagged directly; it is expected to be one of data's own objects,
        // or no row will show as selected.
        for (sortModel in data) sortModel.isSelect = false
        item.isSelect = true
        notifyDataSetChanged()
    }

    //设置第几个item选中
    fun setSelect(position: Int) {
        for (sortModel in data) sortModel.isSelect = false
        getItem(position).isSelect = true
        notifyDataSetChanged()
    }

}
