/*
 * Binds UserClassifyModel items into a filter list. Each row shows label_name, and the item's
 * isSelect flag drives the text view's selected state. Both setSelect overloads clear every flag
 * before marking one, so at most one item stays selected.
 */
package com.valtebex.aiyouxuan.widget.spinnernew.adapter

import android.widget.TextView

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.model.UserClassifyModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MultiseriateFilterAdapter : BaseQuickAdapter<UserClassifyModel, BaseViewHolder>(R.layout.item_all_filtrate) {

    override fun convert(holder: BaseViewHolder, item: UserClassifyModel) {
        // Only the selected state is set here; any change in look comes from the layout's own
        // styling of the selected TextView.
        holder.getView<TextView>(R.id.tv_item_all_filtrate_content).isSelected = item.isSelect
        holder.setText(R.id.tv_item_all_filtrate_content, item.label_name)
    }

    //设置单个item选中
    fun setSelect(item: UserClassifyModel) {
        // The whole list is redrawn rather than one row, because the previously selected row also
        // changes.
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
