/*
 * A RecyclerView that caps its measured size. Positive maxWidth or maxHeight values, read from XML
 * attributes at construction, replace the parent's measure spec with an AT_MOST spec of that size,
 * so the list wraps its content up to the cap.
 */
package com.valtebex.aiyouxuan.common.utils

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.valtebex.aiyouxuan.R

class AtMostRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): RecyclerView(context, attributeSet, defStyle) {
    private var maxHeight = -1
    private var maxWidth = -1

    init {
        val atMostAttrs = context.obtainStyledAttributes(attributeSet, R.styleable.AtMostRecyclerView, defStyle, 0)
        // Index 0 is read as the height cap and index 1 as the width cap. If an attribute is
        // absent, the -1 default stays and disables that cap.
        maxHeight = atMostAttrs.getDimensionPixelSize(0, maxHeight)
        maxWidth = atMostAttrs.getDimensionPixelSize(1, maxWidth)
        atMostAttrs.recycle()
    }

    /**
     * With a cap of 300 px the spec becomes AT_MOST 300, even when the parent asked for EXACTLY. A
     * cap of zero or less passes the original spec through.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
            if (maxWidth > 0) MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST) else widthSpec,
            if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightSpec)

    }

}
