/*
 * Hosts a slider-validation HTML page in a full-screen popup and turns the page's JavaScript
 * result into a VerificationModel for the caller. onCreate adds a lazily created X5WebView to the
 * container, loads the bundled asset and registers a Verification object under the name
 * AndroidMethod. The page calls that object's methods, which parse the JSON with Gson and switch
 * to the main dispatcher before running the listener and dismissing. onDismiss detaches the web
 * view and tears it down.
 */
package com.valtebex.aiyouxuan.common.dialog

import android.content.Context
import android.view.View
import android.webkit.JavascriptInterface
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.databinding.DialogCenterRestrictUnlockBinding
import com.valtebex.aiyouxuan.model.VerificationModel
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.ScreenUtils
import com.valtebex.library_debug.X5WebView
import com.google.gson.Gson
import com.lxj.xpopup.impl.FullScreenPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CenterDialogVerification(context: Context) : FullScreenPopupView(context) {

    lateinit var binding: DialogCenterRestrictUnlockBinding
    /**
     * Created on first access in onCreate; the same instance is removed and destroyed in
     * onDismiss.
     */
    val x5WebView: X5WebView by lazy {
        X5WebView(context)
    }
    var listener: ((VerificationModel) -> Unit)? = null

    /**
     * Makes the popup as wide as the screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_center_restrict_unlock
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogCenterRestrictUnlockBinding.bind(contentView)
        binding.dialogCenterRestrictUnlockContainer.addView(x5WebView)
        x5WebView.loadUrl("file:android_asset/the_slider_validation.html")
        val verification = Verification()
        // The page reaches verificationCallback and loadingComplete through this name.
        x5WebView.addJavascriptInterface(verification, "AndroidMethod")
        // The transparent colour and zero alpha let the popup's own layout show behind the page.
        x5WebView.setBackgroundColor(0)
        x5WebView.background.alpha = 0
    }

    fun callback(listener: (VerificationModel) -> Unit) {
        this.listener = listener
    }

    override fun onDismiss() {
        super.onDismiss()
        binding.dialogCenterRestrictUnlockContainer.removeView(x5WebView)
        destroy(x5WebView)
    }


    /**
     * Stops the page and turns off JavaScript before clearing and destroying the view.
     */
    fun destroy(web: X5WebView) {
        web.stopLoading()
        web.settings.javaScriptEnabled = false
        web.clearHistory();
        web.clearView();
        web.removeAllViews();
        web.destroy();
    }

    inner class Verification {
        @JavascriptInterface
        fun verificationCallback(res: String) {
            LogUtils.e("滑块验证数据", res)
            // Gson throws here on a string it cannot parse, so neither the listener nor dismiss
            // runs in that case.
            val model = Gson().fromJson(res, VerificationModel::class.java)
            //安卓main方法其实是主线程的方法
            GlobalScope.launch(Dispatchers.Main) {
                listener?.invoke(model)
                dismiss()
            }
        }

        @JavascriptInterface
        fun loadingComplete(res: String) {
            LogUtils.e("滑块验证加载完成", res)
            GlobalScope.launch(Dispatchers.Main) {
                // Hides the loading animation one second after the page reports that it has
                // loaded.
                binding.gifLoading.postDelayed(
                    {
                        binding.gifLoading.visibility = View.GONE
                    },
                    1000
                )
            }
        }

    }
}
