/*
 * Shows SortModel rows in a drop-down popup with a partial shadow, lets the user pick one, and
 * puts a footer with tappable text under the list. The adapter starts from the constructor list,
 * and setList refills it and rebuilds the footer. A row tap is first checked by the gate set
 * through isClickEnabled; if the gate accepts it, the row is marked selected, the popup closes and
 * the select listener receives the row.
 */
package com.valtebex.aiyouxuan.widget.spinnernew

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.LibSpinnerContentBinding
import com.valtebex.aiyouxuan.model.SortModel
import com.valtebex.aiyouxuan.widget.spinnernew.adapter.SingleRowFiltrateAdapter
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.setOnItemClickDelayListenerDelay
import com.valtebex.library_base.util.AppUtils
import com.lxj.xpopup.impl.PartShadowPopupView

class SinglePushWillMoringDouyinRowPartShadowPopupView(context: Context, var listData: ArrayList<SortModel>? = null) : PartShadowPopupView(context) {
    private lateinit var binding: LibSpinnerContentBinding

    private val singleRowFiltrateAdapter = SingleRowFiltrateAdapter(listData)

    /**
     * This is lateinit, so a row tap that happens before isClickEnabled(listener) has been called
     * throws instead of selecting.
     */
    private lateinit var isClickEnabled:((SortModel) -> Boolean)
    private var selectListener: ((SortModel) -> Unit)? = null
    private var setOnFooterListener:(() -> Unit)? = null

    override fun addInnerContent() {
        val contentView =
            LayoutInflater.from(context).inflate(implLayoutId, attachPopupContainer, false)
        attachPopupContainer.addView(contentView)

        // The binding is assigned here because onCreate reaches the recycler and the container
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

            singleRowFiltrateAdapter.setSelect(item)
            // The selection is applied before the popup is told to close, and the listener runs
            // after both.
            dismiss()
            selectListener?.invoke(item)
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
        // Old footers are removed first, so repeated setList calls leave one footer instead of
        // stacking them.
        singleRowFiltrateAdapter.removeAllFooterView()
        // The footer is inflated with the application context rather than the popup's context.
        val view = View.inflate(AppUtils.getApplication(), R.layout.pushwill_selectdouyin_dialog_bottom, null)
        val tvAddDouyinNumber = view.findViewById<TextView>(R.id.tvAddDouyinNumber)
        // This lets link spans in the footer text respond to taps.
        tvAddDouyinNumber.movementMethod = LinkMovementMethod.getInstance()
        singleRowFiltrateAdapter.addFooterView(view)
        tvAddDouyinNumber.clickDelay{
            setOnFooterListener?.invoke()
        }
    }

    fun getData() = listData?: arrayListOf()

    /**
     * Returns the last row flagged isSelect. With no list, or with no flagged row, it returns a
     * new placeholder SortModel instead of null.
     */
    fun getSelectData() : SortModel = listData?.findLast { it.isSelect }?: SortModel("", "", "")

    fun isClickEnabled(listener: ((SortModel) -> Boolean)) {
        isClickEnabled = listener
    }

    fun setOnSelectListener(listener: ((SortModel) -> Unit)) {
        selectListener = listener
    }

    fun setOnFooterSelectListener(listener: (() -> Unit)) {
        setOnFooterListener = listener
    }
}
