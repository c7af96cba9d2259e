/*
 * Runs a phone-number one-key login through the SecVerify SDK, with a wx login option, and on
 * success loads the user's profile and team-member data into Constant. oneKeyLogin(route, ischeck)
 * shows the authorization page with custom buttons. An SDK token goes to oneKeyLoginReq and a wx
 * code goes to wxLoginReq; each request helper runs in GlobalScope on Dispatchers.IO and reports
 * to one of the DataCallBack fields built in init. Those callbacks chain into infoReq and
 * infoTuanReq, and only the profile callback posts EVENT_LOGIN and returns to MainActivity. Every
 * failure path calls Constant.clearUserData, and the callbacks all read the route stored by the
 * last oneKeyLogin call.
 */
package com.valtebex.aiyouxuan.common.onekey

import android.os.Handler
import com.valtebex.aiyouxuan.R
import com.valtebex.aiyouxuan.api.UserApi
import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.common.EventCode
import com.valtebex.aiyouxuan.common.statistics.StatisticsUtils
import com.valtebex.aiyouxuan.common.utils.LoadingDialog
import com.valtebex.aiyouxuan.model.CheckBindState
import com.valtebex.aiyouxuan.model.TeaMemberModel
import com.valtebex.aiyouxuan.model.User
import com.valtebex.aiyouxuan.model.UserLoginModel
import com.valtebex.aiyouxuan.model.WxLoginModel
import com.valtebex.aiyouxuan.ui.main.MainActivity
import com.valtebex.aiyouxuan.ui.module.user.login.BindingPhoneActivity
import com.valtebex.aiyouxuan.ui.module.user.login.BindingWeiXinActivity
import com.valtebex.aiyouxuan.ui.module.user.login.NewCodeLoginActivity
import com.valtebex.douchacha.common.onekey.CustomizeUtils
import com.valtebex.library_base.base.BaseResult
import com.valtebex.library_base.base.repository.BaseRepository
import com.valtebex.library_base.event.EventBusUtils
import com.valtebex.library_base.network.RetrofitFactory
import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_base.util.ToastUtils
import com.valtebex.library_sdk.UMManage
import com.valtebex.library_sdk.UmLogin
import com.mob.MobSDK
import com.mob.secverify.CustomUIRegister
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.ui.component.CommonProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * page is passed unchanged to every screen this class opens: NewCodeLoginActivity,
 * BindingWeiXinActivity and MainActivity.backActivity. It defaults to -1.
 */
class OneKeyLoginUtils(val page: Int = -1) : BaseRepository() {
    /**
     * Written by each oneKeyLogin call and read later, when callbacks open screens, so a second
     * call before earlier requests finish changes the route those requests navigate with.
     */
    private var route: String = ""
    /**
     * This and the next four fields are plain callback objects, assigned once in init and handed
     * to the matching *Req helper.
     */
    var oneKeyLoginLiveData: DataCallBack<BaseResult<UserLoginModel>>
    var wxLoginLiveData: DataCallBack<BaseResult<WxLoginModel>>
    var infoLiveData: DataCallBack<BaseResult<User>>
    var infoTuanData: DataCallBack<BaseResult<TeaMemberModel>>
    var checkBindStateLiveData: DataCallBack<BaseResult<CheckBindState>>

    init {
        oneKeyLoginLiveData = object : DataCallBack<BaseResult<UserLoginModel>> {
            override fun onSuccess(it: BaseResult<UserLoginModel>) {
                // The login result is stored before the two follow-up requests start. Those
                // requests run in separate coroutines, so their callbacks can arrive in either
                // order.
                Constant.userLogin = it.data
                infoReq(infoLiveData)
                infoTuanReq(infoTuanData)
            }

            // When the server rejects the token, the auth page is closed and the user is sent to
            // code login with the same page and route, but without ischeck.
            override fun onFail(it: BaseResult<UserLoginModel>) {
                CommonProgressDialog.dismissProgressDialog()
                SecVerify.finishOAuthPage()
                NewCodeLoginActivity.start(page, route)
                ToastUtils.showShortToast(it.msg)
                Constant.clearUserData()
            }
        }

        wxLoginLiveData = object : DataCallBack<BaseResult<WxLoginModel>> {
            override fun onSuccess(it: BaseResult<WxLoginModel>) {
                // When need_bind is set, no login is stored and no further request runs; the
                // open_id and current route go to BindingPhoneActivity instead.
                if (it.data.need_bind) {
                    BindingPhoneActivity.start(it.data.open_id, route = route)
                } else {
                    Constant.userLogin = it.data.user_info
                    infoReq(infoLiveData)
                    infoTuanReq(infoTuanData)
                }
            }

            override fun onFail(it: BaseResult<WxLoginModel>) {
                ToastUtils.showShortToast(it.msg)
                Constant.clearUserData()
            }
        }

        // Only this callback posts EVENT_LOGIN and navigates back, so login completes when the
        // profile request succeeds, whatever the team request returns.
        infoLiveData = object : DataCallBack<BaseResult<User>> {
            override fun onSuccess(it: BaseResult<User>) {
                CommonProgressDialog.dismissProgressDialog()
                Constant.userInfo = it.data
                EventBusUtils.post(EventCode.EVENT_LOGIN)
                MainActivity.backActivity(page, route)
            }

            override fun onFail(it: BaseResult<User>) {
                CommonProgressDialog.dismissProgressDialog()
                ToastUtils.showShortToast(it.msg)
                Constant.clearUserData()
            }
        }

        infoTuanData = object : DataCallBack<BaseResult<TeaMemberModel>> {
            override fun onSuccess(it: BaseResult<TeaMemberModel>) {
                // Success here only stores the data; dismissing the dialog and navigating are left
                // to infoLiveData.
                Constant.teaMemberModel = it.data
            }

            // Because the two requests run independently, this can clear user data even after the
            // profile request has succeeded and navigated away.
            override fun onFail(it: BaseResult<TeaMemberModel>) {
                CommonProgressDialog.dismissProgressDialog()
                ToastUtils.showShortToast(it.msg)
                Constant.clearUserData()
            }
        }

        checkBindStateLiveData = object : DataCallBack<BaseResult<CheckBindState>> {
            override fun onSuccess(it: BaseResult<CheckBindState>) {
                // With bindWx true, the flow continues like a normal login. Otherwise it records
                // the p_register_succ statistic and opens BindingWeiXinActivity without loading
                // the profile.
                if (it.data.bindWx) {
                    infoReq(infoLiveData)
                    infoTuanReq(infoTuanData)
                } else {
                    CommonProgressDialog.dismissProgressDialog()
                    StatisticsUtils.request("p_register_succ")
                    BindingWeiXinActivity.start(page, route)
                }

            }

            override fun onFail(it: BaseResult<CheckBindState>) {
                CommonProgressDialog.dismissProgressDialog()
                ToastUtils.showShortToast(it.msg)
                Constant.clearUserData()
            }
        }
    }

    /**
     * ischeck is only forwarded to NewCodeLoginActivity.start. When Constant.getIsPreVerify() is
     * false, the SDK is skipped and the user goes straight to code login.
     */
    fun oneKeyLogin(route: String = "", ischeck: Boolean = false){
        this.route = route
        if(Constant.getIsPreVerify()){
            // Any loading dialog and any earlier auth page are closed before the new custom UI and
            // settings are registered.
            LoadingDialog.instance.dismiss()
            SecVerify.getAuthPageActivity()?.finish()
            SecVerify.finishOAuthPage()
            // customized_btn_id_1 starts wx login and customized_btn_id_3 switches to code login;
            // clicks on other ids are ignored.
            CustomUIRegister.addCustomizedUi(CustomizeUtils.buildCustomView(MobSDK.getContext())) {
                if (it.id == R.id.customized_btn_id_1) {
                    //微信登录
                    if (UMManage.isWeXin())
                        // When UMManage.isWeXin() is false, only a toast is shown and no request
                        // is made.
                        UmLogin.loginWX(object : UmLogin.OnCompleteListener {
                            override fun onComplete(data: Map<String, String>) {
                                // Handler() with no argument binds to the calling thread's Looper,
                                // so onComplete must arrive on a thread that has one. The post
                                // then runs wxLoginReq on that looper.
                                Handler().post {
                                    // checkNotNull throws IllegalStateException when the map has
                                    // no "code" entry. That happens inside the posted runnable,
                                    // outside wxLoginReq's try block.
                                    wxLoginReq(checkNotNull(data["code"]) { "" }, wxLoginLiveData)
                                }
                            }
                        })
                    else ToastUtils.showShortToast("请安装微信后再试")
                } else if (it.id == R.id.customized_btn_id_3) {
                    CommonProgressDialog.dismissProgressDialog()
                    NewCodeLoginActivity.start(page, route, ischeck)
                }
            }
            SecVerify.setUiSettings(CustomizeUtils.customizeUi())
            SecVerify.autoFinishOAuthPage(true)
            SecVerify.verify({ code, msg ->
                LoadingDialog.instance.dismiss()
                // Code 6119150 closes the auth page, 6119140 leaves everything as is, and any
                // other code dismisses the dialog and falls back to code login. The code and
                // message are logged in every case.
                when (code) {
                    6119150 -> {
                        SecVerify.getAuthPageActivity()?.finish()
                        SecVerify.finishOAuthPage()
                    }
                    6119140 -> {}
                    else -> {
                        CommonProgressDialog.dismissProgressDialog()
                        NewCodeLoginActivity.start(page, route, ischeck)
                    }
                }
                LogUtils.e("授权页面相关回调及错误码:$code   $msg")
            }, object : GetTokenCallback {
                override fun onComplete(verifyResult: VerifyResult) {
                    // The SDK's opToken, operator and token are exchanged with the server; the
                    // outcome reaches oneKeyLoginLiveData.
                    oneKeyLoginReq(verifyResult, oneKeyLoginLiveData)
                }

                // When no token can be obtained, the user falls back to code login with ischeck
                // kept.
                override fun onFailure(e: VerifyException) {
                    LogUtils.e("授权页面相关:${e.code}${e.message}")
                    CommonProgressDialog.dismissProgressDialog()
                    NewCodeLoginActivity.start(page, route, ischeck)
                }

            })
        } else {
            // Both dialogs are dismissed here because the earlier branch, which normally closes
            // them, did not run.
            CommonProgressDialog.dismissProgressDialog()
            LoadingDialog.instance.dismiss()
            NewCodeLoginActivity.start(page, route, ischeck)
        }
    }

    /**
     * T is bounded by BaseResult, so both methods receive the whole result, including msg, which
     * the failure handlers show as a toast.
     */
    interface DataCallBack<T : BaseResult<*>> {
        fun onSuccess(it: T)
        fun onFail(it: T)
    }

    /**
     * The three SDK values are put into a map, turned into a request body by getBody from
     * BaseRepository, and sent to UserApi.oneKeyLogin.
     */
    suspend fun oneKeyLogin(op_token: String, operator: String, token: String): BaseResult<UserLoginModel> {
        val map = mutableMapOf<String, String>()
        map["op_token"] = op_token
        map["operator"] = operator
        map["token"] = token
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java)
            .oneKeyLogin(getBody(map))
    }

    /**
     * The only caller passes oneKeyLoginLiveData, so this listener's onFail and the catch below
     * lead to the same code-login fallback.
     */
    private fun oneKeyLoginReq(verifyResult: VerifyResult, listener: DataCallBack<BaseResult<UserLoginModel>>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val result = oneKeyLogin(verifyResult.opToken, verifyResult.operator, verifyResult.token)
                    // Any success value other than true goes to onFail. A thrown exception is
                    // caught and falls back to code login. Listeners are invoked on a Dispatchers.IO
                    // thread, not the main thread.
                    when (result.success) {
                        true -> listener.onSuccess(result)
                        else -> listener.onFail(result)
                    }
                } catch (e: Exception) {
                    // The catch repeats what onFail does, except that it logs the message instead
                    // of showing a toast.
                    LogUtils.e("oneKeyLogin:${e.message}")
                    CommonProgressDialog.dismissProgressDialog()
                    SecVerify.finishOAuthPage()
                    NewCodeLoginActivity.start(page, route)
                    Constant.clearUserData()
                }
            }
        }
    }

    /**
     * Unlike oneKeyLogin, the code is passed directly to UserApi.wxLogin without building a body.
     */
    suspend fun wxLogin(code: String): BaseResult<WxLoginModel> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java)
            .wxLogin(code)
    }

    /**
     * A thrown exception shows a generic network toast and clears user data but, unlike the
     * one-key path, opens no other screen.
     */
    private fun wxLoginReq(code: String, listener: DataCallBack<BaseResult<WxLoginModel>>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val result = wxLogin(code)
                    when (result.success) {
                        true -> listener.onSuccess(result)
                        else -> listener.onFail(result)
                    }
                } catch (e: Exception) {
                    LogUtils.e("wxLogin:${e.message}")
                    ToastUtils.showShortToast("网络异常，请稍后重试")
                    Constant.clearUserData()
                }
            }
        }
    }

    //获取用户信息
    suspend fun info(): BaseResult<User> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).info()
    }

    suspend fun infoTuan(): BaseResult<TeaMemberModel> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).myTeamMember()
    }

    /**
     * Started from three places: after one-key login succeeds, after wx login without need_bind,
     * and when the bind check reports bindWx.
     */
    private fun infoReq(listener: DataCallBack<BaseResult<User>>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val result = info()
                    when (result.success) {
                        true -> listener.onSuccess(result)
                        else -> listener.onFail(result)
                    }
                } catch (e: Exception) {
                    LogUtils.e("info:${e.message}")
                    CommonProgressDialog.dismissProgressDialog()
                    ToastUtils.showShortToast("网络异常，请稍后重试")
                    Constant.clearUserData()
                }
            }
        }
    }

    /**
     * Always launched right after infoReq and runs alongside it, not after it. Its failure clears
     * user data without undoing navigation already done by infoLiveData.
     */
    private fun infoTuanReq(listener: DataCallBack<BaseResult<TeaMemberModel>>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val result = infoTuan()
                    when (result.success) {
                        true -> listener.onSuccess(result)
                        else -> listener.onFail(result)
                    }
                } catch (e: Exception) {
                    LogUtils.e("infoTuan:${e.message}")
                    CommonProgressDialog.dismissProgressDialog()
                    ToastUtils.showShortToast("网络异常，请稍后重试")
                    Constant.clearUserData()
                }
            }
        }
    }

    //检查绑定状态
    suspend fun checkBindState(): BaseResult<CheckBindState> {
        return RetrofitFactory.instance.createRetrofit(UserApi::class.java).checkBindState()
    }

    /**
     * Uses the same IO-dispatched success and fail split as the other *Req helpers;
     * checkBindStateLiveData is the listener built for it.
     */
    private fun checkBindStateReq(listener: DataCallBack<BaseResult<CheckBindState>>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val result = checkBindState()
                    when (result.success) {
                        true -> listener.onSuccess(result)
                        else -> listener.onFail(result)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
