/*
 * Chooses the status bar text shade from the current bar color. A transparent bar or luminance
 * above 0.5 sets the light-status-bar flag for dark text; otherwise the flag is cleared. Other
 * visibility flags are kept by the bitwise or and and.
 */
package com.valtebex.library_debug

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.graphics.ColorUtils

internal object StatusBarUtils {
    /** Dark status-bar text on a light or transparent status bar, light text otherwise. */
    fun setAutoTextDark(activity: Activity) {
        val color = activity.window.statusBarColor
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (Color.alpha(color) == 0 || ColorUtils.calculateLuminance(color) > 0.5)
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
