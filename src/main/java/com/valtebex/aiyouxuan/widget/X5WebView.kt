/*
 * Wraps the X5 web engine in a view that turns on scripts, storage and pop-up windows, and reports
 * page events back to the host screen. Setup runs once from the init block and installs a page
 * client and a browser client. Those clients read the optional lambda fields below, calling each
 * one only after a caller has assigned it. File picking stores the page's callback in one of two
 * fields, then starts a chooser through the hosting Activity. That Activity must later pass the
 * chosen result to the stored callback.
 */
package com.valtebex.aiyouxuan.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Message
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.ValueCallback
import com.valtebex.aiyouxuan.ui.h5.CommonHtmlActivity
import com.valtebex.aiyouxuan.ui.h5.DetailsJsMethod
import com.valtebex.library_base.util.LogUtils
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class X5WebView
@JvmOverloads
constructor(context: Context?, attributeSet: AttributeSet? = null,val isShouldOverrideUrlLoading : Boolean = true) : WebView(context, attributeSet) {
    // Read only when a pop-up window is created: if true, the new view gets the JavaScript bridge.
    // The init block sets it to true after setup runs, so it is true by default.
    var chromeBoolean:Boolean = false
    fun setchromeBoolean(boolean: Boolean){
        this.chromeBoolean = boolean
    }
    // Applies the settings and installs both clients; the clients only read fields when their
    // events fire, which happens after construction.
    private fun init() {
        val settings = settings
        WebView.setWebContentsDebuggingEnabled(true)
        settings.mixedContentMode = 0//android 5.0以上默认不支持Mixed Content 为http/https共存网显示图片
        settings.domStorageEnabled = true// 开启 DOM storage API 功能
        settings.databaseEnabled = true   //开启 database storage API 功能
        settings.allowFileAccess = true
        settings.setSupportZoom(false) //支持缩放，默认为true。是下面那个的前提。
        settings.builtInZoomControls = false //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true//是否允许js 自动打开window
        settings.setSupportMultipleWindows(true)//支持多窗口
        settings.cacheMode = WebSettings.LOAD_NO_CACHE //禁用缓存
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true// 视图扩大手机端
        settings.userAgentString = settings.userAgentString + "douchacha"
        this.isHorizontalScrollBarEnabled = false //水平不显示
        this.isVerticalScrollBarEnabled = false //垂直不显示

        //使webview背景透明
        setBackgroundColor(Color.TRANSPARENT)
        // The background is made transparent twice, by the color and by the drawable's alpha, so
        // the parent layout shows through.
        background.alpha = 0

        requestFocus()
        requestFocusFromTouch()
        webViewClient = object : WebViewClient() {
            //跳地址的点这里
            override fun shouldOverrideUrlLoading(webView: WebView?, webResourceRequest: WebResourceRequest?): Boolean {
                LogUtils.e("webView", webView?.url.toString())
                return false
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 当加载完毕的时候，即进度为100的时候，调用进度加载完毕的回调
                if (this@X5WebView::mOnProgressComplete.isInitialized) {
                    // The callback fires only if progress has reached 100, so a finish event at a
                    // lower progress value does not trigger it.
                    if (view?.progress == 100) {
                        mOnProgressComplete!!.invoke()
                    }
                }

            }

            override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
                super.onPageStarted(webView, url, bitmap)
                // A null URL is stored as an empty string, so pageUrl is never null.
                pageUrl = url ?: ""
            }
        }

        webChromeClient = object : WebChromeClient() {
            // Builds a new view for a window the page opens, adds it to the same parent as this
            // view and hands it back through the transport message. Sending the message tells the
            // engine to load the new window into it. Returning true means the window was handled.
            // The parent must be a ViewGroup.
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                val parent = view?.parent
                val transport = resultMsg!!.obj as WebView.WebViewTransport
                val newView = X5WebView(this@X5WebView.context)
                if(chromeBoolean){
                    // The bridge needs this view's context to be a CommonHtmlActivity, and pages
                    // call it under the name AndroidMethod.
                    newView.addJavascriptInterface(DetailsJsMethod(this@X5WebView.context as CommonHtmlActivity, newView),"AndroidMethod")
                }
                newView.setBackgroundColor(Color.TRANSPARENT)
                (parent as ViewGroup).addView(newView)
                transport.webView = newView
                resultMsg.sendToTarget()
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // 进度变化时执行进度改变的回调函数，进度变化回调函数参数是int类型
                if (this@X5WebView::mOnProgressChanged.isInitialized) {
                    mOnProgressChanged!!.invoke(newProgress)
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Reports the current URL each time a title arrives, whether or not that title is
                // the final one.
                if (this@X5WebView::mOnUrlComplete.isInitialized) {
                    mOnUrlComplete!!.invoke(view!!.url)
                }
                // The title is passed on only for pages whose URL contains this host; any other
                // title is just logged.
                if (view!!.url.contains("fuwu.oceanengine.com")){
                    if (this@X5WebView::mOnUrlTitle.isInitialized) {
                        mOnUrlTitle!!.invoke(title!!)
                    }
                }
                LogUtils.e("标题" + title)
            }

            override fun openFileChooser(uploadMsg: com.tencent.smtt.sdk.ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                openFileChooserImpl(uploadMsg!!)
            }

            // Notifies the listener first, then stores the callback and opens the chooser.
            // Returning true means the page waits until that stored callback is called.
            override fun onShowFileChooser(webView: WebView, valueCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                if (this@X5WebView::mOnResourceSelection.isInitialized) {
                    mOnResourceSelection!!.invoke(valueCallback)
                }
                openFileChooserImplForAndroid5(valueCallback)
                return true
            }
        }
    }

    init {
        init()
        chromeBoolean = true
    }

    /** The page this view is showing, kept for the bridge, whose calls come on another thread. */
    @Volatile
    var pageUrl = ""
    // Each callback here is optional, and the clients check isInitialized before calling it.
    lateinit var mOnUrlComplete: ((String) -> Unit)
    lateinit var mOnUrlTitle: ((String) -> Unit)
    lateinit var mOnProgressComplete: (() -> Unit)
    lateinit var mOnProgressChanged: ((Int) -> Unit)
    lateinit var mOnResourceSelection: ((ValueCallback<Array<Uri>>) -> Unit)
    // This holds the pending callback from the older file-chooser path until the Activity returns
    // a result.
    var mUploadMessage: com.tencent.smtt.sdk.ValueCallback<Uri>? = null
    var mUploadMessageForAndroid5: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>? = null


    /**
     * 图片选择器 低版本
     */
    private fun openFileChooserImpl(uploadMsg: com.tencent.smtt.sdk.ValueCallback<Uri>) {
        // The callback is kept so the Activity's result for FILECHOOSER_RESULTCODE can be
        // delivered to it. The cast requires the view's context to be an Activity.
        mUploadMessage = uploadMsg
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        ((context) as Activity).startActivityForResult(
                Intent.createChooser(intent, "File Chooser"),
                CommonHtmlActivity.FILECHOOSER_RESULTCODE)
    }

    /**
     * 图片选择器 高版本
     */
    private fun openFileChooserImplForAndroid5(
            filePathCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>) {
        // The newer path stores an array callback, and its result returns under a separate request
        // code, so the Activity can tell the two paths apart.
        mUploadMessageForAndroid5 = filePathCallback
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"

        // The image picker is wrapped in a system chooser with a title, so the user can pick the
        // app that supplies the image.
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
        (context as Activity).startActivityForResult(chooserIntent, CommonHtmlActivity.FILECHOOSER_RESULTCODE_FOR_ANDROID_5)
    }
}
