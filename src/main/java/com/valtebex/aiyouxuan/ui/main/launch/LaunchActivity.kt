/*
 * Runs the launch screen: on first window focus it checks stored privacy consent, shows the
 * agreement dialog when needed, sends first-time users to WelcomeActivity, and otherwise loads a
 * splash ad with a skip countdown before opening MainActivity. Consent and first-run flags and the
 * last refusal time live in SPUtils. The countdown timer is shared by the skip button, the ad
 * click handler, the ad observer and the lifecycle callbacks. onPause cancels and clears it, and
 * onResume restarts it with the time that was left. Every exit path ends in startMainActivity,
 * WelcomeActivity or MainActivity.backActivity, followed by finish.
 */
package com.valtebex.aiyouxuan.ui.main.launch

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.dialog.DialogManage
import com.valtebex.aiyouxuan.common.statistics.StatisticsUtils
import com.valtebex.aiyouxuan.databinding.ActivityAdBinding
import com.valtebex.aiyouxuan.model.AdModel
import com.valtebex.aiyouxuan.model.StartIntentModel
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.main.welcome.WelcomeActivity
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.util.GlideUtils
import com.valtebex.library_base.util.SPUtils
import com.valtebex.library_base.util.SkipUtils
import com.valtebex.library_base.util.StatusBarUtils
import com.valtebex.library_debug.X5WebView
import com.valtebex.library_push.JPush
import com.google.gson.Gson
import com.ralvatec.recoups.common.util.DateUtil
import me.jessyan.autosize.internal.CancelAdapt

class LaunchActivity : BaseActivity<LaunchViewModel, ActivityAdBinding>(), CancelAdapt {
    /**
     * onWindowFocusChanged fires each time focus changes, so this flag limits the startup check to
     * the first time.
     */
    private var isFirst = true
    /**
     * onTick overwrites this with the remaining time, so a timer rebuilt after a pause resumes
     * rather than restarting. With a 3500 ms start, the first tick shows "跳过 3" (3500 / 1000 = 3).
     */
    var millisInFuture: Long = 3500  // 3.5秒
    var countDownInterval: Long = 1000 // 间隔秒

    private var notificationExtras: String? = null

    var countDownTimer: CountDownTimer? = null
    /**
     * Set only by onPause, so onResume rebuilds the timer only after a pause has cancelled a
     * running one.
     */
    var countDownTimerCancel = false

    lateinit var x5WebView: X5WebView

    /**
     * Set before the browser is opened from the ad, so that coming back to this screen goes
     * straight to MainActivity.
     */
    private var isFromAd = false

    /**
     * Holds the latest ad result so the click handler can read its target, parameters and event
     * id.
     */
    private var ad: BaseResult<AdModel>? = null
    private val mHandler = Handler(Looper.getMainLooper())
    override fun getBindingRoot() {
        setBinding(ActivityAdBinding.inflate(layoutInflater))
    }

    override fun initView() {
        notificationExtras = intent.getStringExtra("notificationExtras")
        StatusBarUtils.setTranslucentStatus(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isFirst) {
            isFirstStartApp()
            isFirst = false
        }
    }

    override fun initListener() {
        // With no timer running the button opens MainActivity itself; otherwise it calls onFinish
        // directly, which does the same, and onDestroy later cancels the timer.
        binding.tvLaunchSkip.clickDelay {
            if (countDownTimer == null) {
                startMainActivity()
            } else {
                countDownTimer?.onFinish()
            }
        }

        binding.ivLaunchAd.clickDelay {
            // Clicks are ignored while no countdown is running.
            if (countDownTimer == null) return@clickDelay
            if (ad?.data?.event_id.isNullOrEmpty()) {
                StatisticsUtils.request(
                    "p_open_screen_page",
                    "c_open_screen_page_click"
                )
            } else {
                StatisticsUtils.request(
                    "p_open_screen_page",
                    ad?.data?.event_id!!
                )
            }
            try {
                // With "_self", android_params is parsed as JSON into StartIntentModel. The page
                // "openUrl" opens its url param in the browser. Any other page is loaded by class
                // name and started only when logged in. Bad JSON, an unknown class or a missing
                // url end in the catch below.
                if (ad?.data?.target == "_self") {
                    val intentModel: StartIntentModel? =
                        Gson().fromJson(ad?.data?.android_params, StartIntentModel::class.java)
                    if (intentModel == null || intentModel.page.isNullOrEmpty()) return@clickDelay
                    if (intentModel.page == "openUrl") {
                        val url = intentModel.params!!["url"]
                        isFromAd = true
                        SkipUtils.openBrowser(url!!)
                        return@clickDelay
                    }

                    if (intentModel.page == "list") {
                        val bundle = Bundle()
                        intentModel.params?.forEach {
                            bundle.putString(it.key, it.value)
                        }
                        return@clickDelay
                    }

                    if (Constant.login()) {
                        val targetPageClass: Class<*> = Class.forName(intentModel.page)
                        if (!intentModel.params.isNullOrEmpty()) {
                            val bundle = Bundle()
                            intentModel.params?.forEach {
                                bundle.putString(it.key, it.value)
                            }
                            // A bundle that lacks "TwoPage" gets "0" as its default value.
                            if (bundle.get("TwoPage") == null) {
                                bundle.putString("TwoPage", "0")
                            }
                            AppManager.startActivity(targetPageClass, bundle)
                        } else {
                            AppManager.startActivity(targetPageClass)
                        }
                    }
                } else if (ad?.data?.target == "_blank") {
                    // With "_blank" the trimmed target_url opens in the browser, and isFromAd is
                    // set first.
                    ad?.data?.target_url!!.trim().toString().also { isFromAd = true }.let {
                        SkipUtils.openBrowser(it)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 判断是否首次启动app
     */
    private fun isFirstStartApp() {
        // Once consent has been given, the web view is created right away. Without consent, the
        // time of the last refusal decides between showing the first dialog and the second dialog
        // or skipping the dialog.
        if (SPUtils.getBoolean("isFirstStartApp"))
        //已经同意隐私协议了
        {
            isFirstStartWelcome()
            x5WebView = X5WebView(mContext)
        } else {
            //第一次唤醒app
            val privacyPopupTime = SPUtils.getString("privacyPopupTime")
            if (privacyPopupTime.isNullOrEmpty()) {
                agreementDialog()
            } else {
                //计算时间是否超过两天
                val date: String = DateUtil.format6(System.currentTimeMillis())
                val timeExpend = DateUtil.getTimeExpend(
                    privacyPopupTime, date
                )
                // A result of 48 or more shows the second dialog. Anything smaller goes straight
                // to MainActivity with no dialog, welcome page or ad.
                if (timeExpend!!.toInt() >= 48) {
                    agreementDialog2()
                } else {
                    MainActivity.backActivity()
                    finish()
                }
            }
        }
    }

    /**
     * 第一次弹窗
     */
    fun agreementDialog() {
        // Accepting stores consent, initialises the SDKs and creates the web view. Refusing turns
        // off push authorisation and records the refusal time, but still continues to the welcome
        // or ad flow.
        DialogManage.agreementDialog(mContext, { //点击同意隐私协议
            //首次启动app
            SPUtils.put("isFirstStartApp", true)
            //SDK初始化
            AppApplication.instance.sdkInit()
            isFirstStartWelcome()
            mHandler.postDelayed({}, 300)
            x5WebView = X5WebView(mContext)


        }, { //点击不同意隐私协议
            JPush.setAuth(mContext, false)
            val date: String = DateUtil.format6(System.currentTimeMillis())
            //第一次点击不同意
            SPUtils.put("privacyPopupTime", date)
            isFirstStartWelcome()
        })
    }

    /**
     * 第二次弹窗
     */
    fun agreementDialog2() {
        DialogManage.agreementDialog(mContext, { //点击同意隐私协议
            //首次启动app
            SPUtils.put("isFirstStartApp", true)
            //SDK初始化
            AppApplication.instance.sdkInit()
            isFirstStartWelcome()
            mHandler.postDelayed({}, 300)
            x5WebView = X5WebView(mContext)
        }, { //点击不同意隐私协议
            // Unlike the first dialog, a second refusal skips the welcome and ad flow and goes
            // straight to MainActivity.
            JPush.setAuth(mContext, false)
            val date: String = DateUtil.format6(System.currentTimeMillis())
            SPUtils.put("privacyPopupTime", date)
            MainActivity.backActivity()
            finish()
        })
    }

    /**
     * 判断是否第一次启动，是就跳转welcome页面
     */
    private fun isFirstStartWelcome() {
        // The welcome page is shown once. The flag is written before WelcomeActivity starts, so
        // later launches go to skip().
        if (SPUtils.getBoolean("isFirstStartWelcome")) {
            skip()
        } else {
            //首次启动app
            SPUtils.put("isFirstStartWelcome", true)
            WelcomeActivity.start()
            finish()
        }
    }

    /**
     * 处理业务逻辑
     */
    private fun skip() {
        // This delayed check shows the skip button after 3 s only if no timer exists then, for
        // example after onPause has cleared it.
        mHandler.postDelayed({
            if (countDownTimer == null) {
                binding.tvLaunchSkip.visibility = View.VISIBLE
            }
        }, 3 * 1000)

        // The countdown starts before the ad request, so MainActivity opens when it ends even if
        // the ad never loads.
        if (countDownTimer == null) {
            binding.tvLaunchSkip.visibility = View.VISIBLE
            countDownTimer = MyCountDownTimer(millisInFuture, countDownInterval)
            countDownTimer!!.start()
        }

        // A result with no data, or the second (error) callback, goes straight to MainActivity.
        mViewModel.adLiveData.observe(this, {
            ad = it
            val url = ad?.data?.img_url
            if (ad?.data == null) {
                startMainActivity()
            } else {
                binding.ivLaunchAd.let { it1 ->
                    GlideUtils.setImageListener(it1, url, {
                        StatisticsUtils.request("p_open_screen_page")
                        // The first image callback starts a countdown only if none is running,
                        // which avoids two timers racing to finish.
                        if (countDownTimer == null) {
                            binding.adRoot.background = null
                            binding.tvLaunchSkip.visibility = View.VISIBLE
                            countDownTimer = MyCountDownTimer(millisInFuture, countDownInterval)
                            countDownTimer?.start()
                        }
                    }, {
                        // The second image callback opens MainActivity at once.
                        startMainActivity()
                    })
                }
            }
        }, {
            startMainActivity()
        })
        mViewModel.getAd()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling stops onFinish from opening MainActivity while the screen is in the
        // background.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
            countDownTimerCancel = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a browser opened by the ad ends the splash instead of resuming the
        // countdown.
        if (isFromAd) {
            startMainActivity()
        } else {
            // On the first resume countDownTimerCancel is still false, so no second timer is
            // created next to the one from skip().
            if (countDownTimerCancel && countDownTimer == null) {
                binding.adRoot.background = null
                binding.tvLaunchSkip.visibility = View.VISIBLE
                countDownTimer = MyCountDownTimer(millisInFuture, countDownInterval)
                countDownTimer!!.start()
            }
        }
    }

    /**
     * 跳转主activity
     */
    fun startMainActivity() {
        // Notification extras passed in through start() go on to MainActivity; without them the
        // plain route is used.
        if (notificationExtras.isNullOrEmpty()) {
            MainActivity.backActivity()
        } else {
            MainActivity.notificationExtras(notificationExtras!!)
        }
        finish()
    }

    companion object {
        fun start(notificationExtras: String) {
            val bundle = bundleOf(Pair("notificationExtras", notificationExtras))
            AppManager.startActivity(LaunchActivity::class.java, bundle)
        }
    }

    override fun onDestroy() {
        // x5WebView is lateinit and only assigned once consent is given, so it is checked before
        // teardown.
        if (::x5WebView.isInitialized) {
            destroy(x5WebView)
        }
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        super.onDestroy()
    }

    /**
     * Stops loading, turns off JavaScript and clears history, views and children before destroying
     * the web view.
     */
    fun destroy(web: X5WebView) {
        web?.stopLoading()
        web?.settings!!.javaScriptEnabled = false
        web?.clearHistory()
        web?.clearView()
        web?.removeAllViews()
        web?.destroy()
    }

    override
    //屏蔽返回键
    fun onBackPressed() {
    }

    /**
     * 自定义计时类
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Both a natural finish and the skip button (which calls this directly) lead to
         * MainActivity.
         */
        override fun onFinish() {
            startMainActivity()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder: 2400 ms left shows "跳过 2".
            binding.tvLaunchSkip.text = "跳过 " + millisUntilFinished / 1000
            millisInFuture = millisUntilFinished
        }
    }

}
