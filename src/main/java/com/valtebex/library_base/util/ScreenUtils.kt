/*
 * Screen width in pixels from the app's current display metrics, which follow orientation.
 */
package com.valtebex.library_base.util

object ScreenUtils {
    fun getScreenWidth(): Int = AppUtils.getApplication().resources.displayMetrics.widthPixels
}
