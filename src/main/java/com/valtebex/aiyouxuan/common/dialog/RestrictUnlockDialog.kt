/*
 * Shows a full-screen popup holding an X5 web view that loads a local slider-verification page
 * from assets and exposes a JavaScript bridge to it. The page calls the bridge in two cases. When
 * it has loaded, the loading GIF is hidden after one second. When the slider gives a result, the
 * JSON is parsed into VerificationModel, handed to the listener set through callback, and the
 * dialog is dismissed. On dismiss the web view is detached from its container and destroyed.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterRestrictUnlockBinding
import com.valtebex.aiyouxuan.model.VerificationModel
import com.valtebex.aiyouxuan.widget.X5WebView
import com.valtebex.library_base.util.LogUtils
import com.google.gson.Gson
import com.lxj.xpopup.impl.FullScreenPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RestrictUnlockDialog(context: Context) : FullScreenPopupView(context) {

    private lateinit var binding: DialogCenterRestrictUnlockBinding
    private var listener: ((VerificationModel) -> Unit)? = null //回调

    /**
     * Created on first access in onCreate; onDismiss later removes and destroys this same
     * instance.
     */
    val x5WebView: X5WebView by lazy { X5WebView(context) }     //腾讯x5加载网页


    override fun getMaxWidth(): Int {
        return com.valtebex.library_base.util.ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_center_restrict_unlock

    override fun onCreate() {
        super.onCreate()
        //初始化viewbing
        binding = DialogCenterRestrictUnlockBinding.bind(contentView)
        binding.dialogCenterRestrictUnlockContainer.addView(x5WebView)
        //加载本地的滑块验证html
        x5WebView.loadUrl("file:android_asset/the_slider_restrict_unlock.html")
        val verification = Verification()
        // The page's script reaches the bridge under the name "AndroidMethod", so renaming it
        // breaks those calls; only methods marked @JavascriptInterface are callable.
        x5WebView.addJavascriptInterface(verification, "AndroidMethod")
        // A zero colour plus the zero background alpha below make the web view transparent, so the
        // dialog layout shows behind the page.
        x5WebView.setBackgroundColor(0)
        with(x5WebView.settings) {
            cacheMode = WebSettings.LOAD_NO_CACHE//实时应用最新的请求数据
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        x5WebView.background.alpha = 0
    }

    inner class Verification {
        @JavascriptInterface
        fun verificationCallback(res: String) {
            LogUtils.e("滑块验证数据", res)
            // Gson throws on malformed JSON, so the listener never runs and the dialog stays open
            // in that case.
            val model = Gson().fromJson(res, VerificationModel::class.java)
            // Bridge calls do not arrive on the main thread, so the listener and dismiss are
            // posted to Dispatchers.Main.
            GlobalScope.launch(Dispatchers.Main) {
                listener?.invoke(model)
                dismiss()
            }
        }

        @JavascriptInterface
        fun loadingComplete(res: String) {
            LogUtils.e("滑块验证加载完成", res)
            GlobalScope.launch(Dispatchers.Main) {
                // Keeps the loading GIF visible for 1000 ms after the page reports it is ready.
                binding.gifLoading.postDelayed({
                    binding.gifLoading.visibility = View.GONE
                }, 1000)
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        binding.dialogCenterRestrictUnlockContainer.removeView(x5WebView)
        destroy(x5WebView)
    }

    fun destroy(web: X5WebView) {
        //销毁X5的WebView，释放内存
        web.stopLoading() // 停止接收数据，当webview失去焦点时会有资源停止，但无法完全停止
        // JavaScript is switched off before destroy so the page can no longer call into the
        // bridge.
        web.settings.javaScriptEnabled = false
        web.clearHistory()
        web.clearView()
        web.removeAllViews() // 移除全部视图
        web.destroy() // 调用destroy防止内存泄露
    }


    /**
     * 回调
     */
    fun callback(listener: (VerificationModel) -> Unit) {
        // Only the latest listener is kept; it is read when the slider result arrives.
        this.listener = listener
    }
}
