/*
 * Hosts a single X5WebView that loads a URL passed as an intent extra by start, and lets the page
 * reach native code through a DetailsJsMethod registered as "AndroidMethod". Back presses are
 * routed through a fixed order of checks: an authorization flag, a set of list pages that close
 * the screen, a page-side JavaScript handler, and finally web history. Image upload runs in
 * stages: choosePhoto checks storage permissions, pickPicture opens Matisse, onActivityResult
 * compresses the picked image into mFile and asks the view model to upload it, and the observer in
 * initData deletes the file and hands the returned data to the page. File chooser callbacks stored
 * on the web view are answered in onActivityResult and then cleared.
 */
package com.valtebex.aiyouxuan.ui.h5

import android.Manifest.permission
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityCommonHtmlBinding
import com.valtebex.aiyouxuan.widget.X5WebView
import com.valtebex.douchacha.ui.h5.CommonHtmlViewModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.util.BitmapUtils
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.SPUtils
import com.valtebex.library_base.clickDelay
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File
import java.net.URL
import java.util.Objects

//内嵌网页通用界面
class CommonHtmlActivity :
    BaseActivity<CommonHtmlViewModel, ActivityCommonHtmlBinding>() {

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Request code sent with PERMISSIONS_STORAGE when choosePhoto finds either storage permission
     * missing.
     */
    private val REQUEST_EXTERNAL_STORAGE = 3
    private val PERMISSIONS_STORAGE = arrayOf<String>(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    private lateinit var x5WebView: X5WebView
    /**
     * Read from the "url" extra in initView; a missing extra becomes the text "null", because
     * toString on a null String? returns that.
     */
    lateinit var url: String
    lateinit var title: String
    /**
     * Set to true once the web view finishes loading the audit authorization page; it is never
     * reset here, so from then on onBackPressed posts REFRESH_THE_AUTHORIZED and closes.
     */
    var isFininsh = false

    companion object {

        //定义浏览器文件选择属性
        const val FILECHOOSER_RESULTCODE = 1
        /**
         * Marks the chooser whose callback takes a Uri array (mUploadMessageForAndroid5), as
         * opposed to the single-Uri callback answered under FILECHOOSER_RESULTCODE.
         */
        const val FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2
        const val REQUEST_IMAGE = 10001

        /**
         * The bundle keys and default values must match the ones read in initView, or the extras
         * fall back to their defaults there.
         */
        fun start(
            url: String, title: String,
            isWhite: Boolean = false,
            isShouldOverrideUrlLoading: Boolean = true,
            isBrowsing: Boolean = true
        ) {
            val bundle = bundleOf(
                "url" to url,
                "title" to title,
                "isWhite" to isWhite,
                "isShouldOverrideUrlLoading" to isShouldOverrideUrlLoading,
                "isBrowsing" to isBrowsing
            )
            AppManager.startActivity(CommonHtmlActivity::class.java, bundle)
            LogUtils.e("跳转到了详情页=$url")
        }

        fun isURL(url: String): Boolean {
            return url.matches("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]".toRegex())
        }
    }

    override fun getBindingRoot() {
        val binding = ActivityCommonHtmlBinding.inflate(layoutInflater)
        setBinding(binding)
    }

    override fun initView() {
        url = intent?.getStringExtra("url").toString()
        title = intent?.getStringExtra("title").toString()
        val isWhite = intent?.getBooleanExtra("isWhite", false)
        val isShouldOverrideUrlLoading = intent?.getBooleanExtra("isShouldOverrideUrlLoading", true)
        val isBrowsing = intent?.getBooleanExtra("isBrowsing", true)
        if (isWhite == true) {
            binding.flX5Container.setBackgroundResource(R.color.cl_white1)
        }
        SPUtils.getBoolean("DarkPattern")
        binding.tvHtmlTitle.text = title
        val path = runCatching { URL(url).path }.getOrDefault("")
        changeTitle(path)
        // The override flag falls back to true when there is no intent, matching the default in
        // start.
        x5WebView = X5WebView(
            mContext ?: this,
            null, isShouldOverrideUrlLoading ?: true
        )
        binding.flX5Container.addView(x5WebView)
        // DetailsJsMethod receives both this activity and the web view; page scripts see it under
        // the name "AndroidMethod".
        val jsMethod = DetailsJsMethod(this, x5WebView)
        x5WebView.addJavascriptInterface(jsMethod, "AndroidMethod")
        x5WebView.loadUrl(url)
    }

    override fun initData() {
        // Upload result: this hides the dialog shown in onActivityResult and deletes the
        // compressed temp file, then passes it.data to the page's hinsertImage function as a
        // single-quoted string argument.
        mViewModel.getUpLoadImageData().observe(this, {
            LoadingDialog.getInstance().dismiss()
            if (Objects.nonNull(mFile) && mFile!!.exists() && !mFile!!.isDirectory) {
                mFile!!.delete()
            }
            x5WebView.evaluateJavascript(
                "javascript:hinsertImage ('" + it.data + "')"
            ) { "" }
            it.data
        }, {

        })
    }

    override fun initListener() {
        binding.ivHtmlBack.clickDelay {
            onBackPressed()
        }
        binding.tvHtmlBack.clickDelay {
            finish()
        }
        x5WebView.mOnProgressChanged = {
        }
        x5WebView.mOnProgressComplete = {
            binding.givHtmlLoading.visibility = View.GONE
        }
        x5WebView.mOnUrlTitle = {
            if (it.isNotEmpty()) {
                binding.tvHtmlTitle.text = it
            }
        }
        // Only a finished URL that contains the authorization page address sets isFininsh; other
        // pages leave it unchanged.
        x5WebView.mOnUrlComplete = {
            if (it.isNotEmpty() && it.contains("qianchuan.jinritemai.com/openapi/qc/audit/oauth.html")) {
                isFininsh = true
            }
        }
    }

    fun changeTitle(path: String) {
    }


    override fun isRegisteredEventBus(): Boolean {
        return true
    }


    fun closeLoading() {
        binding.givHtmlLoading.visibility = View.GONE
    }

    fun backToRoot() {
        finish()
    }

    /**
     * Sets the selected state of the follow view and hides the loading indicator.
     */
    fun changeFollow(isFollow: Boolean) {
        LogUtils.e("isFollow=$isFollow")
        binding.tvHtmlFollow.isSelected = isFollow
        binding.givHtmlLoading.visibility = View.GONE
    }

    override fun onBackPressed() {
        LogUtils.e("H5页面是否直接关闭" + isFininsh)
        // The checks run in a fixed order: authorization flag, fixed list pages, page-handled
        // back, then web history. Moving a branch changes which one wins.
        if (isFininsh) {
            EventBusUtils.post(EventCode.REFRESH_THE_AUTHORIZED)
            finish()
            return
        }

        // Each branch compares the current URL against a Constant page exactly; a match closes the
        // screen instead of stepping back in history.
        if (x5WebView.url == Constant.liveList()) {
            finish()
        } else if (x5WebView.url == Constant.userList()) {
            finish()
        } else if (x5WebView.url == Constant.videoList()) {
            finish()
        } else if (x5WebView.url == Constant.addGood()) {
            finish()
        } else if (x5WebView.url == Constant.accountlist()) {
            finish()
        } else {
            // 判断是否展示了返回首页的按钮
            if (binding.tvHtmlBack.visibility == View.VISIBLE) {
                // The page handles back itself. The callback only logs the returned value, and the
                // return stops any native navigation.
                x5WebView.evaluateJavascript(
                    "javascript:theProblemReturns()"
                ) { value -> LogUtils.e("=$value") } ///异步执行
                return
            }
            // A second web view at child index 1 handles back presses first. It goes back through
            // its own history, and once it has none it is destroyed and removed, which shows the
            // one at index 0 again.
            if (binding.flX5Container.childCount > 1) {
                val childAt = binding.flX5Container.getChildAt(1)
                val x5WebView = childAt as X5WebView
                if (x5WebView.canGoBack()) {
                    x5WebView.goBack()
                } else {
                    destroy(x5WebView)
                    binding.flX5Container.removeViewAt(1)
                }
            } else {
                if (x5WebView.canGoBack()) {
                    x5WebView.goBack()
                } else {
                    super.onBackPressed()
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            FILECHOOSER_RESULTCODE -> {
                // With no pending callback the result is dropped. A cancelled pick delivers null,
                // so the page's chooser still completes.
                if (null == x5WebView.mUploadMessage) {
                    return
                }
                val result = if (intent == null || resultCode != RESULT_OK) null else intent.data
                x5WebView.mUploadMessage!!.onReceiveValue(result)
                // The callback is cleared after one delivery, so each chooser gets exactly one
                // value and the next chooser can set a fresh callback.
                x5WebView.mUploadMessage = null
            }
            FILECHOOSER_RESULTCODE_FOR_ANDROID_5 -> {
                if (null == x5WebView.mUploadMessageForAndroid5) {
                    return
                }
                val result =
                    if (intent == null || resultCode != RESULT_OK) null else intent.data
                if (result != null) {
                    x5WebView.mUploadMessageForAndroid5!!.onReceiveValue(arrayOf(result))
                } else {
                    // When nothing is picked, the page gets an empty array instead of null.
                    x5WebView.mUploadMessageForAndroid5!!.onReceiveValue(arrayOf())
                }
                x5WebView.mUploadMessageForAndroid5 = null
            }
            REQUEST_IMAGE -> {
                // Only the first path is used, since the picker allows one selection. The
                // compressed file stays in mFile until the upload observer deletes it.
                if (intent != null) {
                    LoadingDialog.getInstance().show(mContext)
                    val mSelected = Matisse.obtainPathResult(intent)
                    LogUtils.e("mSelected: $mSelected")
                    mFile = BitmapUtils.compressImage(mSelected[0])
                    mViewModel.upLoadImage(mFile!!)
                }
            }
        }

    }

    fun choosePhoto() {
        // On API 23 and above, both storage permissions must be granted before the picker opens;
        // otherwise they are requested and the method returns without picking.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                pickPicture()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
                )
            }
        } else {
            pickPicture()
        }
    }

    /**
     * Lets the user pick one image or take a photo through the app's file provider authority. The
     * result comes back to onActivityResult under REQUEST_IMAGE.
     */
    private fun pickPicture() {
        //调用第三方图库选择
        val captureStrategy = CaptureStrategy(true, "com.valtebex.aiyouxuan.fileprovider")
        Matisse.from(this@CommonHtmlActivity)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1)
            .capture(true)
            .captureStrategy(captureStrategy)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showPreview(false)
            .forResult(REQUEST_IMAGE)
    }

    /**
     * Stops loading and turns off scripts before clearing and destroying the view. onBackPressed
     * calls this before removeViewAt.
     */
    private fun destroy(web: X5WebView?) {
        if (web != null) {
            web.stopLoading()
            web.settings.javaScriptEnabled = false
            web.clearHistory()
            web.clearView()
            web.removeAllViews()
            web.destroy()
        }
    }


    /**
     * Compressed image waiting for upload: it is set in onActivityResult and deleted by the
     * observer in initData once the upload result arrives.
     */
    var mFile: File? = null

}
