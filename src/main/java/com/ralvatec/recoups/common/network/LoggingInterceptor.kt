/*
 * Logs every call that passes through this OkHttp interceptor. It builds a parameter string from
 * the request before sending it and reads a peeked copy of the response afterwards. It then sends
 * the URL, method, parameters, elapsed milliseconds and response text to LogUtils.d and, as a
 * DebugBean, to DebugManage.addDebugBean. The response goes back to the chain unchanged.
 */
package com.ralvatec.recoups.common.network

import com.valtebex.library_base.util.LogUtils
import com.valtebex.library_debug.DebugManage
import com.quatetia.DebugBean
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor : Interceptor {
    companion object {
        private const val METHOD_GET = "GET"
        private const val METHOD_POST = "POST"

        val instance: LoggingInterceptor = LoggingInterceptor()
    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startTime = System.currentTimeMillis()
        val url = request.url()
        val method = request.method()
        // GET gives "key=value" pairs, each followed by two spaces. POST gives "JSON=" plus the
        // body read as UTF-8, or nothing after "=" when there is no body. Other methods leave it
        // empty.
        val getParams = StringBuilder()
        if (METHOD_GET == method) {
            for (key in url.queryParameterNames()) {
                val value = url.queryParameter(key)
                getParams.append(key).append("=").append(value).append("  ")
            }
        } else if (METHOD_POST == method) {
            val body = request.body()
            val buffer = Buffer()
            if (body != null) {
                body.writeTo(buffer)
            }
            getParams.append("JSON").append("=").append(buffer.readByteString().utf8())
        }
        // Only the forwarded copy gets "Connection: close"; the log shows the original request's
        // URL and method.
        val response = chain.proceed(request.newBuilder().addHeader("Connection", "close").build())
        // peekBody copies at most 1 MiB without using up the real body, so the caller can still
        // read it; the elapsed time includes this copy.
        val peekBody = response.peekBody(1024 * 1024)
        val resultJson = peekBody.string()

        val endTime = System.currentTimeMillis()

        LogUtils.d(
            "\n" +
                    "请求URL：$url\n" +
                    "请求方式：$method\n" +
                    "请求参数：$getParams\n" +
                    "耗费时间：" + (endTime - startTime) + "毫秒" + "\n" +
                    "返回JSON：" + resultJson
        )

        DebugManage.addDebugBean(DebugBean(url.toString(), method, getParams.toString(), endTime - startTime, resultJson))


        return response
    }
}
