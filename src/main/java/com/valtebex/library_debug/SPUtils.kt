package com.valtebex.library_debug

import android.content.Context

/**
 * The debug module's own preferences (the server choice).
 */
internal object SPUtils {
    private val sp get() = AppUtils.getApplication().getSharedPreferences("library_debug", Context.MODE_PRIVATE)

    fun getInt(key: String, default: Int): Int = sp.getInt(key, default)

    fun put(key: String, value: Int) = sp.edit().putInt(key, value).apply()
}
