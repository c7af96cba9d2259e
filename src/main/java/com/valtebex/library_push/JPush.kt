/*
 * Wraps the JPush SDK in one object so the app can start push, register a unified push token, tie
 * the device to a user alias and read its registration ID. Call init first, with the application
 * context from AppUtils. When token registration answers, init logs the return code and ID and
 * passes its flag to the register listener. Set that listener with setOnRegisterListener before
 * init so the callback can see it.
 */
package com.valtebex.library_push

import android.content.Context
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.ups.JPushUPSManager
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.LogUtils

object JPush {
    private const val TAG = "激光推送"

    const val JPush_AppKey: String = "YOUR_JPUSH_APP_KEY"

    fun init(virtualBoolean: Boolean = false) {
        //初始化JPushSDK
        JPushInterface.setDebugMode(false)
        JPushInterface.setSmartPushEnable(AppUtils.getApplication(), true)
        JPushInterface.init(AppUtils.getApplication())

        JPushUPSManager.registerToken(
            AppUtils.getApplication(),
            JPush_AppKey,
            null,
            null
        ) { result1 ->
            if (this::registerListener.isInitialized) {
                registerListener.invoke(virtualBoolean)
            }
            LogUtils.e(TAG, result1.returnCode.toString())
            LogUtils.e(TAG, "设备ID=${getRegistrationID()}")
        }
    }

    fun setAuth(context: Context, auth: Boolean = false) {
        //传入Context和auth
        JCollectionAuth.setAuth(context, auth)
    }

    fun setAlias(userId: String) {
        // The sequence number is always 0 for every alias request.
        JPushInterface.setAlias(AppUtils.getApplication(), 0, userId)
    }


    fun getRegistrationID(): String {
        return JPushInterface.getRegistrationID(AppUtils.getApplication())
    }

    lateinit var listener: () -> Unit

    fun onNotifyMessageOpened(listener: () -> Unit) {
        this.listener = listener
    }

    lateinit var registerListener: (Boolean) -> Unit

    fun setOnRegisterListener(registerListener: (Boolean) -> Unit) {
        this.registerListener = registerListener
    }
}
