/*
 * Adds auth, channel, device and signature headers to each OkHttp request, and for POST also
 * appends the signature as query parameters. The device values come from one of two sources set by
 * sdf. If the check flag is true, they come from the app's device ID and full device info.
 * Otherwise they come from the ID passed to sdf. State lives in mutable fields, so sdf should run
 * before requests that depend on it.
 */
package com.valtebex.douchacha.common

import android.util.Base64

import com.valtebex.aiyouxuan.common.Constant
import com.valtebex.aiyouxuan.ui.app.AppApplication
import com.valtebex.library_base.util.AppUtils
import com.ralvatec.recoups.common.device.DeviceUtil

import java.io.IOException
import java.net.URL

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RequestInterceptor : Interceptor {

    var deviceId: String = ""
    var getDeviceInfoJSON: String = ""
    var deviceIdString: String = ""
    var ischeckDeviceBoo: Boolean = true

    /**
     * Stores the mode and the fallback ID read by intercept; the default empty ID applies when
     * none is given.
     */
    fun sdf(ischeckDevice: Boolean, deviceId: String = "") {
        deviceIdString = deviceId
        ischeckDeviceBoo = ischeckDevice
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val url = request.url()

        val builder = request.newBuilder()
        // When no user is logged in, the header is sent with an empty value rather than omitted.
        builder.addHeader("Authorization", if (Constant.userLogin != null) Constant.userLogin?.token.toString() else "")
        builder.addHeader("TypeId", "bNSE7V")
        builder.addHeader("stn", Constant.channelName)

        // One timestamp feeds d-t, the encrypted device info, both signatures and the POST ts
        // parameter, so they all match.
        var timestamp = System.currentTimeMillis().toString()
        if (ischeckDeviceBoo) {
            deviceId = AppApplication.instance.getAppDeviceID()
            getDeviceInfoJSON = DeviceUtil.getSimpleDeviceInfoJSON().toString()
        } else {
            deviceId = deviceIdString
            getDeviceInfoJSON = DeviceUtil.getNoAgreeSimpleDeviceInfoJSON(deviceId).toString()
        }
        val urlString = url.url().toString()
        val he = DeviceUtil.encrypt(getDeviceInfoJSON, timestamp)
        // A logged-in user signs with user_id; otherwise the timestamp stands in.
        val sign =
            DeviceUtil.sgwork(deviceId + ":" + (if (Constant.userLogin != null) Constant.userLogin?.user_id else timestamp), deviceId)
        // The second signature covers the URL path plus the timestamp, keyed by the first
        // signature.
        val fp =
            DeviceUtil.sgwork(URL(urlString).path + timestamp, sign)
        // d-f packs timestamp, sign and fp as "ts:sign:fp" in Base64, with no line breaks.
        val fgp = Base64.encodeToString("$timestamp:$sign:$fp".toByteArray(), Base64.NO_WRAP)

        val version = AppUtils.getAppVersionName()
        builder.addHeader("d-t", timestamp)
        builder.addHeader("d-v", he)
        builder.addHeader("d-f", fgp)
        builder.addHeader("dcc-v", version)

        // The existing User-Agent is removed first, so addHeader replaces it instead of adding a
        // second value.
        builder.removeHeader("User-Agent")
        if (ischeckDeviceBoo)
            builder.addHeader("User-Agent", AppUtils.getUserAgent())
        else
            builder.addHeader(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android 9; MI 6 Build/PKQ1.190118.001; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/80.0.3987.99 Mobile Safari/537.36"
            )

        //处理post请求参数,特殊处理
        val method = request.method()
        // Only POST gets the query parameters; other methods carry the signature in headers alone.
        if ("POST" == method) {
            builder.url(
                url.newBuilder()
                    .addEncodedQueryParameter("ts", timestamp)
                    .addEncodedQueryParameter("he", sign)
                    .addEncodedQueryParameter("sign", fp)
                    .build()
            )
        }
        return chain.proceed(builder.build())
    }

}
