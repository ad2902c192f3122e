/*
 * Builds Retrofit services for the same base URL and hands request setup to attachAppInterceptor.
 * FlowCallAdapterFactory adapts the return types of the service methods. getService passes its
 * eight flags through getRetrofitBuilder to getHttpClient, which gives them to
 * attachAppInterceptor unchanged, so the effect of each flag is decided there. Every getService
 * call builds a new OkHttpClient and Retrofit instance. createSignature is a separate helper that
 * runs HMAC.hashAndGetHexStringValue with the HmacSHA256 algorithm name over the given data.
 */
package com.fenlaza.pmobile3.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenlaza.pmobile3.BuildConfig
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.network.helper.FlowCallAdapterFactory
import com.fenlaza.pmobile3.network.helper.attachAppInterceptor
import com.fenlaza.pmobile3.network.service.HMAC
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiRetrofitPhase1 {

    // Returns null when the signature cannot be computed
    fun createSignature(data: String): String? {
        // Any exception from the hashing call is caught and turned into null, so callers must
        // handle a missing signature.
        return try {
            HMAC.hashAndGetHexStringValue("YOUR_HMAC_SECRET_KEY", data, "HmacSHA256")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * context defaults to the application instance, so callers can leave it out. isUssoRequest and
     * isGenAuthorByUserID default to false.
     */
    private fun getHttpClient(
        context: Context = AppApplication.getInstance(),
        isUseSessionId: Boolean,
        isUseAccountNo: Boolean,
        isUseUserId: Boolean,
        isUseClientId: Boolean,
        isNeedAuthorAndTime: Boolean,
        isUssoRequest: Boolean = false,
        isGenAuthorByUserID: Boolean = false
    ): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Only the last assignment takes effect, so headers are logged but request and response
        // bodies are not.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS

        // The flags go to attachAppInterceptor first, and the logging interceptor is added after
        // it on the same builder. All four timeouts are 60 000 ms (60 s).
        val httpClient =
            OkHttpClient.Builder().attachAppInterceptor(
                context, isUseSessionId, isUseAccountNo,
                isUseUserId, isUseClientId, isNeedAuthorAndTime, isUssoRequest, isGenAuthorByUserID
            ).connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .callTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(60 * 1000, TimeUnit.MILLISECONDS)

        return httpClient.build()
    }

    fun getRetrofitBuilder(
        context: Context,
        isUseSessionId: Boolean,
        isUseAccountNo: Boolean,
        isUseUserId: Boolean,
        isUseClientId: Boolean,
        isNeedAuthorAndTime: Boolean,
        isPassNull: Boolean?,
        isUssoRequest: Boolean = false,
        isGenAuthorByUserID: Boolean = false
    ): Retrofit {
        // The null policy is the same as in ApiRetrofit: only isPassNull == true makes Gson write
        // null fields, and null or false leaves them out.
        val gson = if (isPassNull == true) GsonBuilder().serializeNulls().create() else Gson()
        // The flags are passed by name because several neighbouring Boolean parameters have the
        // same type, and a swapped position would still compile.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .client(
                getHttpClient(
                    context = context,
                    isUseSessionId = isUseSessionId,
                    isUseAccountNo = isUseAccountNo,
                    isUseUserId = isUseUserId,
                    isUseClientId = isUseClientId,
                    isNeedAuthorAndTime = isNeedAuthorAndTime,
                    isUssoRequest = isUssoRequest,
                    isGenAuthorByUserID = isGenAuthorByUserID
                )
            )
            .addCallAdapterFactory(FlowCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * By default only isUseSessionId and isNeedAuthorAndTime are on. The reified T lets
     * T::class.java reach Retrofit.create.
     */
    inline fun <reified T> getService(
        context: Context,
        isUseSessionId: Boolean = true,
        isUseAccountNo: Boolean = false,
        isUseUserId: Boolean = false,
        isUseClientId: Boolean = false,
        isNeedAuthorAndTime: Boolean = true,
        isPassNull: Boolean? = null,
        isUssoRequest: Boolean = false,
        isGenAuthorByUserID: Boolean = false
    ): T {
        // These arguments are passed by position, so they must follow getRetrofitBuilder's
        // parameter order exactly. Two swapped Booleans would still compile.
        val retrofit = getRetrofitBuilder(
            context, isUseSessionId,
            isUseAccountNo,
            isUseUserId,
            isUseClientId,
            isNeedAuthorAndTime,
            isPassNull,
            isUssoRequest,
            isGenAuthorByUserID
        )
        return retrofit.create(T::class.java)
    }
}
