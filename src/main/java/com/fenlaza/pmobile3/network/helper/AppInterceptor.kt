/*
 * Builds OkHttp client builders with an authorization interceptor followed by logging
 * interceptors, some of which are chosen by build flags. Interceptors run in the order added, so
 * the authorization interceptor's headers are already present when the loggers see the request.
 * File logging writes BASIC-level lines through writeToFileLog.
 */
package com.fenlaza.pmobile3.network.helper

import android.content.Context
import com.grapesnberries.curllogger.CurlLoggerInterceptor
import com.fenlaza.pmobile3.BuildConfig
import com.fenlaza.pmobile3.utils.writeToFileLog
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

fun OkHttpClient.Builder.attachAppInterceptor(
    context: Context,
    isUseSessionId: Boolean,
    isUseAccountNo: Boolean,
    isUseUserId: Boolean,
    isUseClientId: Boolean,
    isNeedAuthorAndTime: Boolean,
    isUssoRequest: Boolean = false,
    isGenAuthorByUserID: Boolean = false
): OkHttpClient.Builder {
    this.apply {
        addInterceptor(
            AuthorizationInterceptor(
                context,
                isUseSessionId,
                isUseAccountNo,
                isUseUserId,
                isUseClientId,
                isNeedAuthorAndTime,
                isUssoRequest,
                isGenAuthorByUserID
            )
        )
        // File logging here depends on HTTP_LOGGING; the header logger below runs in every build
        // but hides the Authorization and sessionId values.
        if (BuildConfig.HTTP_LOGGING) addInterceptor(fileLoggingInterceptor(context))
        addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS).apply {
            redactHeader("Authorization")
            redactHeader("sessionId")
        })
        if (BuildConfig.DEBUG) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY).apply {
            redactHeader("Authorization")
            redactHeader("sessionId")
        })
        if (BuildConfig.DEBUG) addInterceptor(CurlLoggerInterceptor("CURL_LOG"))
    }
    return this
}

fun OkHttpClient.Builder.attachAppInterceptorDorderia(context: Context): OkHttpClient.Builder {
    this.apply {
        addInterceptor(AuthorizationInterceptorDorderia(context))
        // Unlike attachAppInterceptor, this variant adds the file logger whatever HTTP_LOGGING is.
        addInterceptor(fileLoggingInterceptor(context))
        if (BuildConfig.DEBUG) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY).apply {
            redactHeader("Authorization")
        })
        if (BuildConfig.DEBUG) addInterceptor(CurlLoggerInterceptor("CURL_LOG"))
    }
    return this
}


fun fileLoggingInterceptor(context: Context): HttpLoggingInterceptor {
    return HttpLoggingInterceptor { message ->
        if (!message.contains("-->"))
            // Lines containing the outgoing-request marker are skipped, so the file keeps response
            // and failure lines, with the base URL prefix stripped.
            writeToFileLog(
                context,
                message.replace("https://api.broker.example/gmobileb2b/", "")
            )
    }.apply {
        setLevel(HttpLoggingInterceptor.Level.BASIC)
    }
}
