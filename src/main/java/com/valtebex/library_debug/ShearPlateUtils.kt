/*
 * Copies text to the system clipboard as a plain-text clip labeled debug, replacing whatever was
 * there.
 */
package com.valtebex.library_debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** 剪切板 */
internal object ShearPlateUtils {
    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("debug", text))
    }
}
