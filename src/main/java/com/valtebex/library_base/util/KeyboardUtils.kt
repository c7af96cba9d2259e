/*
 * Hides the soft keyboard by unwrapping ContextWrappers until an Activity is found. It uses the
 * focused view's window token, or the decor view's if nothing has focus; a context with no
 * Activity does nothing.
 */
package com.valtebex.library_base.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /** 隐藏软键盘 */
    fun hideKeyboard(context: Context) {
        var ctx: Context? = context
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        val view = (ctx as? Activity)?.window?.decorView ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow((ctx.currentFocus ?: view).windowToken, 0)
    }
}
