/*
 * Adds fixed app headers to every request, plus a time-based signature and stored identifiers as
 * the constructor flags allow. Each call reads the clock and preferences afresh, then proceeds
 * with the rebuilt request.
 */
package com.fenlaza.pmobile3.network.helper

import android.content.Context
import com.fenlaza.pmobile3.extensions.getDeviceID
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.network.ApiRetrofitPhase1
import java.util.Calendar
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(
    private val context: Context,
    private val isUseSessionId: Boolean,
    private val isUseAccountNo: Boolean,
    private val isUseUserId: Boolean,
    private val isUseClientId: Boolean,
    private val isNeedAuthorAndTime: Boolean,
    private val isUssoRequest: Boolean = false,
    private val isGenAuthorByUserID : Boolean = false,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        //header
        val time = Calendar.getInstance().timeInMillis.toString()//miliseconds
        val deviceId = context.getDeviceID() ?: ""
        val sessionId = SessionPrefData.getSessionInfo(context)
        val userId = PrefUser.getUserId()
        // The identifier is the user ID when isGenAuthorByUserID is set and the device ID
        // otherwise; for example, user "u1" at time "1000" gives "u1" followed by the key and then
        // "1000".
        val stringForSignature = (if (isGenAuthorByUserID) userId else deviceId ) + "YOUR_API_KEY" + time
        // The same time string feeds both the signature and the time header, so both must come
        // from this single value.
        val token = ApiRetrofitPhase1.createSignature(stringForSignature)


        if (!isUssoRequest) {
            builder.addHeader("content-type", "application/x-www-form-urlencoded")
        }
        builder.addHeader("versionNo", "1.0.1")
        builder.addHeader("firmid", "ITS")
        builder.addHeader("apikey", "YOUR_API_KEY")
        builder.addHeader("deviceId", deviceId)

        if (isNeedAuthorAndTime) {
            // If createSignature yields null, the time header is still sent, but with no
            // Authorization header.
            builder.addHeader("time", time)
            token?.let { builder.addHeader("Authorization", it) }
        }

        sessionId?.let {
            if (isUseSessionId)
                builder.addHeader("sessionId", it)
        }

        // loginID is added whenever an account number is stored, whatever the flags say.
        PrefUser.getAccountNo()?.let {
            builder.addHeader("loginID", it)
        }

        if (userId.isNotBlank() && isUseUserId) builder.addHeader("userID", userId)

        if(("".isNotBlank() || isUssoRequest)  && isUseClientId) {
            builder.addHeader("clientId", "")
        }

        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }
}
