/*
 * Shows a web page in a WebView, configured by the url, title, isWhite and
 * isShouldOverrideUrlLoading extras that start places in the bundle. initView reads those extras,
 * turns on JavaScript and DOM storage, and loads the page. Both the back icon and the system back
 * walk the WebView's history before leaving the screen.
 */
package com.valtebex.aiyouxuan.ui.h5

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.databinding.ActivityWebHtmlBinding
import com.valtebex.douchacha.ui.h5.CommonHtmlViewModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.clickDelay

/**
 * 协议等静态网页，用系统 WebView（同意隐私协议、初始化 SDK 之前也可打开）
 */
class WebHtmlActivity : BaseActivity<CommonHtmlViewModel, ActivityWebHtmlBinding>() {

    companion object {
        fun start(
            url: String, title: String,
            isWhite: Boolean = false,
            isShouldOverrideUrlLoading: Boolean = true
        ) {
            // These keys must match the reads in initView, and the defaults agree: false for
            // isWhite and true for isShouldOverrideUrlLoading.
            val bundle = bundleOf(
                "url" to url,
                "title" to title,
                "isWhite" to isWhite,
                "isShouldOverrideUrlLoading" to isShouldOverrideUrlLoading
            )
            AppManager.startActivity(WebHtmlActivity::class.java, bundle)
        }
    }

    override fun getBindingRoot() {
        binding = ActivityWebHtmlBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.tvTitele.text = intent.getStringExtra("title")
        if (intent.getBooleanExtra("isWhite", false)) binding.webView.setBackgroundColor(Color.WHITE)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Without a WebViewClient, links leave the page for the system browser.
        if (intent.getBooleanExtra("isShouldOverrideUrlLoading", true)) binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun initListener() {
        binding.ivBack.clickDelay { onBackPressed() }
    }

    override fun onBackPressed() {
        // Moves back through the page history first, so the screen closes only once the WebView
        // has no earlier page.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
