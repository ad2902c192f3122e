/*
 * Adds an Authorization header from PrefUser.getTokenDorderia() to every request, reading the
 * token on each call so that a changed token applies to the next request.
 */
package com.fenlaza.pmobile3.network.helper

import android.content.Context
import com.fenlaza.pmobile3.local.PrefUser
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptorDorderia(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        builder.addHeader("Authorization",  PrefUser.getTokenDorderia())
        val newRequest = builder.build()

        return chain.proceed(newRequest)
    }
}
