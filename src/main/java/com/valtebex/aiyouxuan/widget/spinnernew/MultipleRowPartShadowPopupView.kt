/*
 * Shows a drop-down panel under an anchor, with a four-column grid of UserClassifyModel choices,
 * and reports which one the user picks. addInnerContent inflates the layout and onCreate wires the
 * grid, a close-on-tap container and the item taps. A tap first asks the isClickEnabled predicate.
 * If allowed, it marks the item in the adapter, closes the popup and calls the select listener.
 * setList, setSelect, getData and getSelectList all act on the same adapter data.
 */
package com.valtebex.aiyouxuan.widget.spinnernew

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.LibSpinnerContentBinding
import com.valtebex.aiyouxuan.model.SortModel
import com.valtebex.aiyouxuan.model.UserClassifyModel
import com.valtebex.aiyouxuan.widget.spinnernew.adapter.MultiseriateFilterAdapter
import com.valtebex.library_base.setOnItemClickDelayListenerDelay
import com.lxj.xpopup.impl.PartShadowPopupView

class MultipleRowPartShadowPopupView constructor(
    context: Context,
    data: ArrayList<SortModel>? = null
) : PartShadowPopupView(context) {

    private lateinit var binding: LibSpinnerContentBinding

    private val multipleRowAdapter: MultiseriateFilterAdapter by lazy {
        MultiseriateFilterAdapter()
    }

    override fun addInnerContent() {
        val view = LayoutInflater.from(context).inflate(implLayoutId, attachPopupContainer, false)
        attachPopupContainer.addView(view)
        // binding is only assigned here and is read in onCreate, so this inflation has to run
        // before onCreate.
        binding = LibSpinnerContentBinding.bind(view)
    }

    override fun onCreate() {
        super.onCreate()
        binding.spinnerRecycler.layoutManager = GridLayoutManager(context, 4)

        binding.spinnerRecycler.adapter = multipleRowAdapter
        binding.spinnerContainer.setOnClickListener {
            dismiss()
        }
        multipleRowAdapter.setOnItemClickDelayListenerDelay { _, _, position ->
            val item = multipleRowAdapter.getItem(position)
            // isClickEnabled is lateinit and read on every tap, so it must be set before the user
            // can tap an item. A false result leaves both the selection and the popup unchanged.
            if (!isClickEnabled.invoke(item)) return@setOnItemClickDelayListenerDelay
            multipleRowAdapter.setSelect(item)
            // The adapter selection changes before dismiss and the listener runs last, so
            // getSelectList called from the listener already sees the tapped item.
            dismiss()
            selectListener?.invoke(item)
        }

    }

    fun setSelect(item: UserClassifyModel) {
        multipleRowAdapter.setSelect(item)
    }

    fun setSelect(position: Int) {
        multipleRowAdapter.setSelect(position)
    }

    fun setList(listData: List<UserClassifyModel>) {
        multipleRowAdapter.setList(listData)
    }

    fun getData(): ArrayList<UserClassifyModel> {
        return multipleRowAdapter.data as ArrayList<UserClassifyModel>
    }

    private lateinit var isClickEnabled: (item: UserClassifyModel) -> Boolean

    fun isClickEnabled(listener: (item: UserClassifyModel) -> Boolean) {
        this.isClickEnabled = listener
    }

    private var selectListener: ((UserClassifyModel) -> Unit)? = null

    fun setOnSelectListener(listener: (item: UserClassifyModel) -> Unit) {
        this.selectListener = listener
    }

    fun getSelectList(): UserClassifyModel {
        var data: UserClassifyModel? = null
        // Every item is visited. If more than one is marked selected, the last one in list order
        // wins.
        multipleRowAdapter.data.map {
            if (it.isSelect) {
                data = it
            }
        }
        // With no selected item, or an empty list, a new UserClassifyModel is returned instead of
        // null.
        return data ?: UserClassifyModel("", "")
    }


    override fun getImplLayoutId(): Int {
        return R.layout.lib_spinner_content
    }
}
