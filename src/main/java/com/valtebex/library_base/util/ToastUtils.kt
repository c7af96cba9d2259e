/*
 * Shows application-context toasts by posting to the main looper; null or empty messages show
 * nothing.
 */
package com.valtebex.library_base.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    fun showShortToast(msg: String?) = show(msg, Toast.LENGTH_SHORT)

    fun showLongToast(msg: String?) = show(msg, Toast.LENGTH_LONG)

    /** 可在任意线程调用,在主线程弹出 */
    private fun show(msg: String?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(AppUtils.getApplication(), msg, duration).show()
        }
    }
}
