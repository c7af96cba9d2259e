/*
 * Opens a URL in an external handler from the Application context, which requires
 * FLAG_ACTIVITY_NEW_TASK; if no handler exists, the start throws.
 */
package com.valtebex.library_base.util

import android.content.Intent
import android.net.Uri

object SkipUtils {
    /** 用外部浏览器打开 */
    fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppUtils.getApplication().startActivity(intent)
    }
}
