/*
 * Holds a handler that takes a Retrofit call paired with its callback; its body ignores both.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.responseapimodel.phase1.TempOneTimeOTP

import retrofit2.Call
import retrofit2.Callback

val otpTempCallHandler: (Pair<Call<TempOneTimeOTP>, Callback<TempOneTimeOTP>>) -> Unit = {
}
