/*
 * Rounds a view's corners by installing an outline provider sized to the view's current bounds and
 * enabling outline clipping. The radius is taken as pixels, so 12 gives 12 px at any density.
 */
package com.valtebex.library_base.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object CornerUtil {
    /** 按radius(px)裁剪View圆角 */
    fun clipViewCornerByDp(view: View, radius: Int) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        view.clipToOutline = true
    }
}
