/*
 * Shows SortModel rows in a drop-down popup with a partial shadow and lets the user pick one row.
 * The adapter is built from the constructor list, and setList replaces both the stored list and
 * the adapter's data. A row tap goes first to the gate set by isClickEnabled. When the gate
 * returns true, the row is marked selected, the popup closes and the select listener receives the
 * row. The gate is lateinit, so it must be set before any row can be tapped.
 */
package com.valtebex.aiyouxuan.widget.spinnernew

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.LibSpinnerContentBinding
import com.valtebex.aiyouxuan.model.SortModel
import com.valtebex.aiyouxuan.widget.spinnernew.adapter.SingleRowFiltrateAdapter
import com.valtebex.library_base.setOnItemClickDelayListenerDelay
import com.lxj.xpopup.impl.PartShadowPopupView

class SingleRowPartShadowPopupView(context: Context, var listData: ArrayList<SortModel>? = null) : PartShadowPopupView(context) {
    private lateinit var binding: LibSpinnerContentBinding

    private val singleRowFiltrateAdapter = SingleRowFiltrateAdapter(listData)

    private lateinit var isClickEnabled:((SortModel) -> Boolean)
    private var selectListener: ((SortModel) -> Unit)? = null

    override fun addInnerContent() {
        val contentView =
            LayoutInflater.from(context).inflate(implLayoutId, attachPopupContainer, false)
        attachPopupContainer.addView(contentView)

        // The binding is assigned here because onCreate reads the recycler and the container
        // through it.
        binding = LibSpinnerContentBinding.bind(contentView)
    }

    override fun getImplLayoutId(): Int = R.layout.lib_spinner_content

    override fun onCreate() {
        super.onCreate()
        binding.spinnerRecycler.layoutManager = LinearLayoutManager(context)
        binding.spinnerRecycler.adapter = singleRowFiltrateAdapter

        // Tapping the container view closes the popup without changing the selection.
        binding.spinnerContainer.setOnClickListener { dismiss() }

        singleRowFiltrateAdapter.setOnItemClickDelayListenerDelay { adapter, view, position ->
            val item = singleRowFiltrateAdapter.getItem(position)
            if (!isClickEnabled.invoke(item)) return@setOnItemClickDelayListenerDelay
            else {
                singleRowFiltrateAdapter.setSelect(item)
                dismiss()
                selectListener?.invoke(item)
            }
        }
    }

    fun setSelect(item: SortModel) {
        singleRowFiltrateAdapter.setSelect(item)
    }

    fun setSelect(position: Int) {
        singleRowFiltrateAdapter.setSelect(position)
    }

    fun setList(data:ArrayList<SortModel>){
        listData = data
        singleRowFiltrateAdapter.setList(data)
    }

    fun getData() = listData?: arrayListOf()

    /**
     * Picks the last row flagged isSelect. If nothing is flagged, it falls back to a new
     * placeholder SortModel instead of null.
     */
    fun getSelectData() : SortModel = listData?.findLast { it.isSelect }?: SortModel("", "", "")

    fun isClickEnabled(listener: ((SortModel) -> Boolean)) {
        isClickEnabled = listener
    }

    fun setOnSelectListener(listener: ((SortModel) -> Unit)) {
        selectListener = listener
    }
}
