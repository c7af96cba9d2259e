/*
 * Lets a user bind a WeChat account and then log in, returning to the screen that opened it. The
 * next button checks that WeChat is present, gets an authorization code through UmLogin and passes
 * it to phoneBindWz. A successful bind triggers info(), and the result of info() completes the
 * login. A loading dialog covers both requests and is dismissed on every result. If the page
 * closes before a login is recorded, the stored user data is cleared.
 */
package com.valtebex.aiyouxuan.ui.module.user.login

import androidx.core.os.bundleOf
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.base.BaseActivity
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.databinding.ActivityBindingWeixinBinding
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.douchacha.ui.module.user.login.LoginViewModel
import com.valtebex.library_base.AppManager
import com.valtebex.library_base.clickDelay
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.util.ToastUtils
import com.valtebex.library_sdk.UMManage
import com.valtebex.library_sdk.UmLogin

class BindingWeiXinActivity : BaseActivity<LoginViewModel, ActivityBindingWeixinBinding>() {

    companion object {

        /**
         * 启动该页面
         *
         * @param page 来源页面
         * @param route 来源页面路由
         */
        fun start(
            page: Int = -1,
            route: String = ""
        ) {
            // page and route travel as intent extras and are read back lazily, with -1 as the
            // default page.
            val bundle = bundleOf("page" to page, "route" to route)
            AppManager.startActivity(BindingWeiXinActivity::class.java, bundle)
        }

    }

    private val page by lazy { intent.getIntExtra("page", -1) }
    /**
     * A missing route extra becomes the text "null" through toString().
     */
    private val route by lazy { intent.getStringExtra("route").toString() }

    override fun getBindingRoot() {
        binding = ActivityBindingWeixinBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The second block handles a failed result and only dismisses the dialog and shows its
        // message.
        mViewModel.phoneBindWzLiveData.observe(this, {
            mViewModel.info()
        }) {
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
        }
        mViewModel.infoLiveData.observe(this, {
            LoadingDialog.getInstance().dismiss()
            // Keep this order: store the user info, broadcast EVENT_LOGIN, then return to the
            // source page given by page and route.
            Constant.userInfo = it.data
            EventBusUtils.post(EventCode.EVENT_LOGIN)
            MainActivity.backActivity(page, route)
        }) {
            // Unlike a failed bind, a failed info request also ends with Constant.logout() after
            // the message.
            LoadingDialog.getInstance().dismiss()
            ToastUtils.showShortToast(it.msg)
            Constant.logout()
        }
    }

    override fun initListener() {
        binding.ivBindingWeiXinBack.clickDelay {
            finish()
        }
        binding.btnBindingWeiXinNext.clickDelay {
            if (UMManage.isWeXin()) {
                UmLogin.loginWX(object : UmLogin.OnCompleteListener {
                    override fun onComplete(data: Map<String, String>) {
                        // View.post queues the block on the main thread, so the dialog and the
                        // request start there whatever thread the callback runs on.
                        binding.btnBindingWeiXinNext.post {
                            LoadingDialog.getInstance().show(mContext)
                            // A result without a "code" entry throws IllegalStateException here,
                            // and no request is sent.
                            mViewModel.phoneBindWz(data["code"] ?: error(""))
                        }
                    }
                })
            } else {
                ToastUtils.showShortToast("请安装微信后再试")
            }
        }
        // Returning true consumes long presses on the button, so a long press starts nothing.
        binding.btnBindingWeiXinNext.setOnLongClickListener { true }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs however the page closes, including the back button, and discards user data unless a
        // login was recorded.
        if (!Constant.isLogin()) {
            Constant.clearUserData()
        }
    }

}
