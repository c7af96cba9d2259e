/*
 * Places visible children in one row, each starting one offset before the previous child's right
 * edge so they overlap. onMeasure and onLayout share that offset, so the measured width matches
 * the laid-out row.
 */
package com.valtebex.aiyouxuan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * 横向叠放的头像组，后一个压住前一个
 */
class PileLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {
    private val pileOffset = (8 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = paddingLeft + paddingRight
        var height = 0
        var placed = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // Only the first visible child adds its full width. With an offset of 16 px (8 dp at
            // density 2), three 40 px children give 40 + 24 + 24 = 88, plus padding.
            width += child.measuredWidth - if (placed) pileOffset else 0
            placed = true
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
            // In the same example, children start at 0, 24 and 48 after paddingLeft, so the last
            // one ends at 88.
            left += child.measuredWidth - pileOffset
        }
    }
}
