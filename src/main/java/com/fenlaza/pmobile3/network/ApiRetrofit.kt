/*
 * Builds Retrofit service proxies backed by an OkHttp client configured with a fixed set of
 * request headers. getService calls getRetrofitBuilder, which picks a Gson setup and asks
 * getHttpClient for a new client, so every call creates its own client and Retrofit instance. The
 * header interceptor reads PrefUser and SessionPrefData on each request rather than when the
 * client is built. As a result, a service created before login picks up IDs stored later.
 */
package com.fenlaza.pmobile3.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.grapesnberries.curllogger.CurlLoggerInterceptor
import com.fenlaza.pmobile3.BuildConfig
import com.fenlaza.pmobile3.extensions.getDeviceID
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.SessionPrefData
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiRetrofit {

    private fun getHttpClient(
        context: Context,
        isUseAccountNo: Boolean,
        isUseAccNoAndSessionId: Boolean
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Keep credentials out of the request logs
        loggingInterceptor.redactHeader("apikey")
        loggingInterceptor.redactHeader("sessionId")

        val httpClient = OkHttpClient.Builder()

            .addInterceptor(object : Interceptor {
                // Runs once per request. It copies the outgoing request and appends headers with
                // addHeader, so a header the caller already set under the same name is kept
                // alongside, not replaced.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val requestBuilder = chain.request().newBuilder()
                    requestBuilder.addHeader("apikey", "YOUR_API_KEY")
                    requestBuilder.addHeader("versionno", "1.0.1")
                    requestBuilder.addHeader("content-type", "application/x-www-form-urlencoded")
                    requestBuilder.addHeader("deviceid", context.getDeviceID() ?: "")
                    requestBuilder.addHeader("firmid", "ITS")
                    requestBuilder.addHeader("userID", PrefUser.getUserId())
                    // loginID is only sent while a stored account number exists. When it is null,
                    // the header is left out entirely.
                    PrefUser.getAccountNo()?.let {
                        requestBuilder.addHeader("loginID", it)
                    }
                    // sessionId needs both the flag (true by default in getService) and non-null
                    // stored session info.
                    if (isUseAccNoAndSessionId)
                        SessionPrefData.getSessionInfo(context)?.let {
                            requestBuilder.addHeader(
                                "sessionId",
                                it
                            )
                        }

                    return chain.proceed(requestBuilder.build())
                }
            })
            .apply {
                // OkHttp runs interceptors in the order they are added, so these loggers see the
                // request after the headers above are attached.
                if (BuildConfig.DEBUG) {
                    addInterceptor(loggingInterceptor)
                    addInterceptor(CurlLoggerInterceptor("CURL_LOG"))
                }
            }
            .connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
            .callTimeout(60 * 1000, TimeUnit.MILLISECONDS)
            .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
            .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS)

        // Each timeout is 60 * 1000 = 60,000 ms. The call timeout caps the whole call, so
        // connecting plus reading together still ends within 60 s.
        return httpClient.build()
    }

    fun getRetrofitBuilder(
        context: Context,
        isUseAccountNo: Boolean,
        isUseSessionID: Boolean,
        isUseAccNoAndSessionId: Boolean,
        isPassNull: Boolean?
    ): Retrofit {
        // Null or false uses a plain Gson, which omits null fields. Only true writes them as JSON
        // null.
        val gson = if (isPassNull == true) GsonBuilder().serializeNulls().create() else Gson()
        return Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .client(getHttpClient(context, isUseAccountNo, isUseAccNoAndSessionId))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Reified T makes T::class.java usable. Nothing is cached, so separate services do not share a
     * client or its connection pool.
     */
    inline fun <reified T> getService(
        context: Context,
        isUseAccountNo: Boolean = false,
        isUseSessionID: Boolean = false,
        isUseAccNoAndSessionId: Boolean = true,
        isPassNull: Boolean? = null,
    ): T {
        val retrofit =
            getRetrofitBuilder(context, isUseAccountNo, isUseSessionID, isUseAccNoAndSessionId,isPassNull)
        // Retrofit requires T to be an interface and throws IllegalArgumentException otherwise.
        return retrofit.create(T::class.java)
    }
}
