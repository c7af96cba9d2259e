/*
 * Hands DebugManage.token to WebView JavaScript through getAppToken.
 */
package com.valtebex.library_debug

import android.webkit.JavascriptInterface

class DetailsJsMethod {
    @JavascriptInterface
    fun getAppToken(): String {
        return DebugManage.token
    }
}
