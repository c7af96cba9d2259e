/*
 * Singleton that starts the MdidSdkHelper identifier SDK and receives its answer as the
 * IIdentifierListener. getDeviceIds passes this instance in as the listener. OnSupport then stores
 * the OAID in oaid and logs the OAID, VAID and AAID.
 */
package com.valtebex.aiyouxuan.common.device

import android.util.Log
import com.valtebex.library_base.util.AppUtils
import com.valtebex.library_base.util.LogUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier

/**
 * @description OAIDHelper OAID获取
 */
class OAIDHelper private constructor() : IIdentifierListener {

    /**
     * Holds an empty string until OnSupport runs.
     */
    var oaid: String = "";

    companion object {
        /**
         * Created once on first access. Synchronized lazy init means concurrent callers share one
         * instance.
         */
        val instance: OAIDHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { OAIDHelper() }
    }

    fun getDeviceIds() {
        val beginTime = System.currentTimeMillis()
        // 初始化sdk
        val errCode = MdidSdkHelper.InitSdk(AppUtils.getApplication(), true, this)
        val costTime = System.currentTimeMillis() - beginTime
        Log.d(javaClass.simpleName, "return value: $errCode")
    }

    override fun OnSupport(
        isSupport: Boolean,
        _supplier: IdSupplier
    ) {
        val sb = StringBuilder()
        // Overwritten on every callback, even when isSupport is false.
        oaid = _supplier.oaid
        val vaid = _supplier.vaid
        val aaid = _supplier.aaid
        sb.append("support: " + if (isSupport) "true" else "false").append("\n")
        sb.append("OAID: $oaid").append("\n")
        sb.append("VAID: $vaid").append("\n")
        sb.append("AAID: $aaid").append("\n")
        LogUtils.e("设备信息ID$sb")
    }
}
