/*
 * Wraps an optional no-argument callback as a handler for a Retrofit Call and Callback pair.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Call
import retrofit2.Callback

internal class EditScreenerFailureHandler constructor(private val onFailure: (() -> Unit)?): (Pair<Call<BaseResponseModel>, Callback<BaseResponseModel>>) -> Unit {

    override fun invoke(it: Pair<Call<BaseResponseModel>, Callback<BaseResponseModel>>) {
        // The pair is never read, and nothing happens when onFailure is null.
        onFailure?.invoke()
    }

}
