/*
 * Status bar helpers that color the bar, choose dark or light text, or make the bar transparent
 * with content drawn beneath. Context-based calls unwrap ContextWrappers to reach the Activity and
 * do nothing if there is none.
 */
package com.valtebex.library_base.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

object StatusBarUtils {
    /** 按状态栏颜色自动选深色或浅色文字:透明或浅色背景用深色文字 */
    fun setAutoTextDark(activity: Activity) {
        val color = activity.window.statusBarColor
        // Luminance above 0.5 counts as light: white (1.0) gets dark text, and pure red (about
        // 0.21) gets light text.
        setTextDark(activity, Color.alpha(color) == 0 || ColorUtils.calculateLuminance(color) > 0.5)
    }

    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        // statusBarColor takes effect only while the window draws system bar backgrounds.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    /** dark为true时状态栏文字为深色,否则为浅色 */
    fun setTextDark(context: Context, dark: Boolean) {
        var ctx: Context? = context
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        val decorView = (ctx as? Activity)?.window?.decorView ?: return
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** 透明状态栏,内容延伸到状态栏下 */
    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        // With FLAG_TRANSLUCENT_STATUS set the system ignores statusBarColor, so the flag is
        // cleared before the transparent color is applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setStatusBarColor(activity, Color.TRANSPARENT)
    }
}
