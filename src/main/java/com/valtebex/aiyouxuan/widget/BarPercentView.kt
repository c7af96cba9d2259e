/*
 * Draws a pill-shaped bar: a full-width rounded track, then a rounded fill of the same height
 * covering percentage of the width.
 */
package com.valtebex.aiyouxuan.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 横向进度条（0–100）
 */
class BarPercentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var percentage = 0

    fun setPercentage(percentage: Int) {
        // Clamped so the fill never passes the track; setPercentage(150) draws as 100.
        this.percentage = percentage.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = Color.parseColor("#EEEEEE")
        canvas.drawRoundRect(rect, r, r, paint)
        // The fill reuses rect and ends at width*percentage/100: a 200 px bar at 30 fills 60 px.
        rect.right = width * percentage / 100f
        paint.color = Color.parseColor("#FF5C34")
        canvas.drawRoundRect(rect, r, r, paint)
    }
}
