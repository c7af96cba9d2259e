/*
 * Carries XUpdate's update checks and package downloads over an OkHttpClient that initClient must
 * supply before any request. GET parameters go into the query string and POST parameters into a
 * JSON body. Both pass through request, which reads the body on OkHttp's thread and hands success
 * or error to the main thread. Downloads stream into a file, post progress at most once per whole
 * percent, and are tracked by URL so that cancelDownload can stop the matching call.
 */
package com.valtebex.aiyouxuan.common.update

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * XUpdate 的网络请求，走应用的 OkHttpClient（含拦截器）
 */
class OKHttpUpdateHttpService : IUpdateHttpService {
    /**
     * This is lateinit, so a request made before initClient throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var client: OkHttpClient
    private val mainHandler = Handler(Looper.getMainLooper())
    private val downloads = ConcurrentHashMap<String, Call>()

    fun initClient(okHttpClient: OkHttpClient) {
        client = okHttpClient
    }

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val builder = HttpUrl.get(url).newBuilder()
        params.forEach { (k, v) -> builder.addQueryParameter(k, v.toString()) }
        request(Request.Builder().url(builder.build()).build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), Gson().toJson(params))
        request(Request.Builder().url(url).post(body).build(), callBack)
    }

    private fun request(request: Request, callBack: IUpdateHttpService.Callback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callBack.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = try {
                    // use closes the response even if reading throws; a missing body gives null,
                    // which the block below then reports as an error.
                    response.use { it.body()?.string() }
                } catch (e: IOException) {
                    mainHandler.post { callBack.onError(e) }
                    // Returning here keeps the read failure from being reported a second time
                    // below.
                    return
                }
                mainHandler.post {
                    if (response.isSuccessful && body != null) callBack.onSuccess(body)
                    else callBack.onError(IOException("HTTP ${response.code()}"))
                }
            }
        })
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        val call = client.newCall(Request.Builder().url(url).build())
        downloads[url] = call
        // onStart runs on the caller's thread before the call is queued; every later callback is
        // posted to the main thread.
        callback.onStart()
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                downloads.remove(url)
                mainHandler.post { callback.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val file = File(path, fileName)
                    file.parentFile?.mkdirs()
                    response.use {
                        val body = it.body()
                        if (!it.isSuccessful || body == null) throw IOException("HTTP ${it.code()}")
                        val total = body.contentLength()
                        var done = 0L
                        var percent = -1L
                        val buffer = ByteArray(8192)
                        body.byteStream().use { input ->
                            file.outputStream().use { out ->
                                var n = input.read(buffer)
                                while (n != -1) {
                                    out.write(buffer, 0, n)
                                    done += n
                                    // percent starts at -1, so the first read posts whenever the
                                    // length is known. With a total of 100000 and a first read of
                                    // 8192, 819200 / 100000 = 8, and the next post waits for a
                                    // quotient other than 8. A length of -1 or 0 skips progress.
                                    if (total > 0 && done * 100 / total != percent) {
                                        percent = done * 100 / total
                                        // This is a fraction from 0 to 1, e.g. 8192 / 100000 ≈
                                        // 0.08. It is held in a val so that the posted block sees
                                        // this read's value.
                                        val progress = done.toFloat() / total
                                        mainHandler.post { callback.onProgress(progress, total) }
                                    }
                                    n = input.read(buffer)
                                }
                            }
                        }
                    }
                    // The file stream and the response are already closed here, so onSuccess gets
                    // a fully written file.
                    mainHandler.post { callback.onSuccess(file) }
                } catch (e: IOException) {
                    mainHandler.post { callback.onError(e) }
                } finally {
                    // Runs on every exit, so a finished or failed download leaves no entry for
                    // cancelDownload.
                    downloads.remove(url)
                }
            }
        })
    }

    override fun cancelDownload(url: String) {
        downloads.remove(url)?.cancel()
    }
}
