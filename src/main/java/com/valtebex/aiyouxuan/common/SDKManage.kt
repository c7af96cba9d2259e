/*
 * Sets up the push, network, debug, update and Bugly SDKs in one of two ways. init runs the full
 * setup, starting with the OAID lookup. initNoAgree only configures networking, with a device ID
 * built locally. Both set Constant.H5_BASE_URL from RetrofitFactory and install the request and
 * reception interceptors. The object's init block registers the push callbacks once, on first
 * access.
 */
package com.valtebex.aiyouxuan.common

import android.app.Application
import com.valtebex.aiyouxuan.common.device.OAIDHelper
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.aiyouxuan.ui.main.launch.LaunchActivity
import com.valtebex.douchacha.common.ReceptionInterceptor
import com.valtebex.douchacha.common.RequestInterceptor
import com.valtebex.douchacha.common.update.UpdateManage
import com.valtebex.library_base.network.RetrofitFactory
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_debug.DebugManage
import com.valtebex.library_push.JPush
import com.valtebex.library_sdk.BuglyManage

/**
 * @description SDKManage SDK初始化
 */
object SDKManage {
    /**
     * virtualBoolean only reaches JPush.init, and JPush.setAuth is called before it.
     */
    fun init(application: Application, virtualBoolean: Boolean = false) {
        OAIDHelper.instance.getDeviceIds()
        JPush.setAuth(application, true)
        JPush.init(virtualBoolean)
        Constant.H5_BASE_URL = RetrofitFactory.getBaseHtmlUrl()
        RetrofitFactory.setInterceptor(RequestInterceptor())
        RetrofitFactory.setReceptionInterceptor(ReceptionInterceptor())
        DebugManage.init(AppUtils.getApplication())
        // UpdateManage gets the OkHttpClient that RetrofitFactory already holds.
        UpdateManage.init(RetrofitFactory.getInstance().okHttpClient)
        BuglyManage.init()
    }

    fun initNoAgree() {
        // The ID is a fixed prefix plus AppUtils.getCode(12), handed to the interceptor through
        // sdf(false, deviceId) rather than taken from OAIDHelper.
        val deviceId = "00000000-77e2-aac0-ffff-" + AppUtils.getCode(12)
        Constant.H5_BASE_URL = RetrofitFactory.getBaseHtmlUrl()
        val requestInterceptor = RequestInterceptor()
        requestInterceptor.sdf(false, deviceId)
        RetrofitFactory.setInterceptor(requestInterceptor)
        RetrofitFactory.setReceptionInterceptor(ReceptionInterceptor())
    }

    /**
     * Opening a notification starts LaunchActivity with an empty string.
     */
    init {
        JPush.onNotifyMessageOpened {
            LaunchActivity.start("")
        }
        // pushReg runs only when registration reports false, but an empty observer is attached on
        // every callback, whatever b is.
        JPush.setOnRegisterListener { b ->
            if (!b) {
                AppApplication.getInstance().mAppViewModel.pushReg(b)
            }
            AppApplication.getInstance().mAppViewModel.pushRegLiveData.observeForever {  }
        }
    }
}
