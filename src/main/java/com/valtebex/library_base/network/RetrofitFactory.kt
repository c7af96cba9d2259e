/*
 * Builds one Retrofit lazily and turns service interfaces into implementations through it. The
 * companion holds mutable base URLs and two optional interceptors that the client builder reads.
 * The retrofit field is set up in the constructor, so BASE_URL and both interceptors must be set
 * before instance or getInstance is first used. Later changes do not reach the Retrofit that was
 * already built.
 */
package com.valtebex.library_base.network

import com.ralvatec.recoups.common.network.LoggingInterceptor
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 单例
 */
class RetrofitFactory private constructor() {

    /**
     * Evaluated once, at construction. It reads the current BASE_URL and calls the okHttpClient
     * getter, which builds the client from whatever interceptors have been set so far.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()


    companion object {
        // Read by getBaseUrl. Retrofit needs a base URL that ends in a slash, as these values do.
        var BASE_URL: String = "https://api-main.service.example/"
        var BASE_HTML_URL: String = "https://h5.service.example/"
        private const val FRONT_BASE_URL: String = "https://api.service.example/"
        private const val FRONT_BASE_HTML_URL: String = "https://www.service.example/"
        private const val TEST_BASE_URL: String = "https://api.test.service.example/"
        private const val TEST_BASE_HTML_URL: String = "https://test.service.example/"
        private const val LOCAL_BASE_URL: String = "http://172.30.3.59:8082/"

        // The JvmName lets Java call instance() as well as getInstance(). The default mode of lazy
        // synchronizes creation, so concurrent first calls share one object.
        @get:JvmName("instance")
        val instance: RetrofitFactory by lazy { RetrofitFactory() }

        fun getInstance(): RetrofitFactory = instance

        private var receptionInterceptor: Interceptor? = null
        private var interceptor: Interceptor? = null

        fun getBaseUrl(): String {
            return BASE_URL
        }

        // The Retrofit here never uses this value; the method only returns the current
        // BASE_HTML_URL to callers.
        fun getBaseHtmlUrl(): String {
            return BASE_HTML_URL

        }

        fun setInterceptor(interceptor: Interceptor?) {
            this.interceptor = interceptor
        }

        fun getInterceptor(): Interceptor? {
            return interceptor
        }

        fun setReceptionInterceptor(receptionInterceptor: Interceptor?) {
            this.receptionInterceptor = receptionInterceptor
        }

        fun getReceptionInterceptor(): Interceptor? {
            return receptionInterceptor
        }

    }

    /**
     * 获取OkHttpClient
     * @return OkHttpClient
     */
    val okHttpClient: OkHttpClient get() {
        // The getter has no backing field, so each access builds a new client. Timeouts are 100 *
        // 100 = 10000 ms (10 s) to connect and 100 * 600 = 60000 ms (60 s) to read and to write.
        val builder = OkHttpClient.Builder()
            // 设置链接超时
            .connectTimeout(100 * 100, TimeUnit.MILLISECONDS) //默认10秒
            // 设置读取超时
            .readTimeout(100 * 600, TimeUnit.MILLISECONDS)
            // 设置写入超时
            .writeTimeout(100 * 600, TimeUnit.MILLISECONDS)
            .addInterceptor(LoggingInterceptor())
        // Application interceptors run in the order they are added: LoggingInterceptor first, then
        // the reception interceptor, then the other one.
        receptionInterceptor?.let {
            builder.addInterceptor(it)
        }
        interceptor?.let {
            builder.addInterceptor(it)
        }
        return builder.build()
    }

    /**创建app service*/
    fun <T> createRetrofit(clazz: Class<T>): T {
        // Returns a proxy whose calls use the base URL and client captured when this singleton was
        // built.
        return retrofit.create(clazz)
    }

    //region ssl忽略验证
    /**
     * 创建信任所有证书的SSLSocketFactory
     */
    private fun createSSLSocketFactory(): SSLSocketFactory? {
        var ssfFactory: SSLSocketFactory? = null
        try {
            val sc = SSLContext.getInstance("TLS")
            sc.init(null, arrayOf<TrustManager>(TrustAllCerts()), SecureRandom())

            ssfFactory = sc.socketFactory
        } catch (e: Exception) {
        }

        return ssfFactory
    }
    //endregion

    /**
     * 添加不验证权限
     */
    class TrustAllCerts : X509TrustManager {

        @Throws(CertificateException::class)
        override fun checkClientTrusted(
            x509Certificates: Array<java.security.cert.X509Certificate>,
            s: String
        ) {
        }

        @Throws(CertificateException::class)
        override fun checkServerTrusted(
            x509Certificates: Array<java.security.cert.X509Certificate>,
            s: String
        ) {
        }

        override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> {
            return arrayOf()
        }
    }

}
