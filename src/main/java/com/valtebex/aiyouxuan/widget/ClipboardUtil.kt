/*
 * Puts a plain-text clip with no label on the system clipboard through the Context's
 * ClipboardManager, replacing the current primary clip.
 */
package com.valtebex.aiyouxuan.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 复制文本到剪贴板
 */
object ClipboardUtil {
    fun setPrimaryClip(context: Context, text: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
