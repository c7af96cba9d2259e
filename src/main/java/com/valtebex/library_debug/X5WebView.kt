/*
 * A WebView subclass with JavaScript and DOM storage enabled. It forwards load progress from its
 * chrome client and page completion from its web client to one optional listener.
 */
package com.valtebex.library_debug

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * X5 WebView for the debug browser: JavaScript on, page progress and finish reported through
 * onProgressChanged.
 */
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /**
     * Null means progress and finish events are dropped.
     */
    var onProgressChanged: OnProgressChanged? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A null url is reported as an empty string.
                this@X5WebView.onProgressChanged?.onFinished(url ?: "")
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Qualified with this@X5WebView because inside WebChromeClient the bare name
                // onProgressChanged refers to this overriding method.
                this@X5WebView.onProgressChanged?.onProgress(newProgress)
            }
        }
    }

    interface OnProgressChanged {
        fun onFinished(url: String)
        fun onProgress(progress: Int)
    }
}
