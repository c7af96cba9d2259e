/*
 * Shows a chart highlight marker that turns the selected entry into a whole-number label and
 * reports it to an optional listener. On each highlight, refreshContent picks the candle high or
 * the plain y value and formats it. Once setMCallBack has stored a listener and the entry carries
 * data, it passes the x position, text and data to that listener before the base class redraws.
 * getOffset places the marker above the point and to its right, and getOffsetRight places it above
 * and to the left.
 */
package com.valtebex.aiyouxuan.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.valtebex.aiyouxuan.R
import com.valtebex.library_base.util.NumberFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

@SuppressLint("ViewConstructor")
open class NewMarkerView(
    context: Context,
    layoutResource: Int
) :
    MarkerView(context, layoutResource) {

    val tvContent: TextView

    private val markerViewAdapter: MarkerViewAdapter by lazy {
        MarkerViewAdapter()
    }

    private lateinit var mCallBack: CallBack

    init {
        tvContent = findViewById<TextView>(R.id.tv_flex_text)
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(entry1: Entry?, highlight: Highlight?) {
        var content = ""
        if (entry1 is CandleEntry) {
            // Candle entries are labelled with their high. Every other entry uses its y value,
            // rounded to zero decimals with thousands grouped.
            content = "${content}${Utils.formatNumber(entry1.high, 0, true)}"
        } else {
            // A null entry that is not a candle fails here on the !! operator.
            content = "${content}${Utils.formatNumber(entry1!!.y, 0, true)}"
        }
        // The callback is optional, and reading an unset lateinit property throws, so it is only
        // invoked after setMCallBack has run.
        if (this::mCallBack.isInitialized) {
            // Entries without attached data skip the listener, because onCallBack takes a non-null
            // payload.
            entry1.data?.let { mCallBack.onCallBack(entry1.x, content, it) }
        }
        super.refreshContent(entry1, highlight)
    }


    override fun getOffset(): MPPointF {
        // Shifts the marker up by its own height, so its bottom-left corner sits on the
        // highlighted point.
        return MPPointF(0f, -height.toFloat())
    }

    fun getOffsetRight(): MPPointF {
        // Puts the bottom-right corner on the point instead, so the marker extends to the left.
        return MPPointF(-width.toFloat(), -height.toFloat())
    }


    interface CallBack {
        fun onCallBack(x: Float, value: String?, data: Any)
    }

    fun setMCallBack(callBack: CallBack?) {
        // A null argument throws from the !! operator, so this cannot clear a listener.
        mCallBack = callBack!!
    }


    inner class MarkerViewAdapter :
        BaseQuickAdapter<NewMarkerViewModel, BaseViewHolder>(R.layout.item_new_marker_view) {
        override fun convert(holder: BaseViewHolder, item: NewMarkerViewModel) {
            holder.setBackgroundResource(R.id.v_flex_text, item.res)
            holder.setText(
                R.id.tv_flex_text,
                "${item.title}${NumberFormatUtils.formatNumKD(item.num.toDouble())}"
            )
        }
    }

    data class NewMarkerViewModel(
        val key: Int,
        val res: Int,
        val title: String,
        val num: String
    )
}
