/*
 * A TypefaceSpan that sets a given Typeface object on the paint instead of looking up a family by
 * name.
 */
package com.valtebex.library_base.base

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/** 使用指定Typeface的TypefaceSpan */
class CustomTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) = apply(ds)

    /**
     * Overriding measurement as well keeps line widths consistent with the typeface that is drawn.
     */
    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        paint.typeface = newType
    }
}
