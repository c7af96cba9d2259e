/*
 * Wraps a Typeface in a span; CustomTypefaceSpan's overrides do not read the family name passed
 * here.
 */
package com.valtebex.library_base.util

import android.graphics.Typeface
import android.text.style.TypefaceSpan
import com.valtebex.library_base.base.CustomTypefaceSpan

object TypefaceUtils {
    fun customTypefaceSpan(typeface: Typeface): TypefaceSpan = CustomTypefaceSpan("", typeface)
}
