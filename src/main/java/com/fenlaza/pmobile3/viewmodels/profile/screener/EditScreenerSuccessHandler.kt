/*
 * Wraps an optional no-argument callback as a handler for a BaseResponseModel response, which it
 * does not read.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Response

internal class EditScreenerSuccessHandler constructor(private val onSuccess: (() -> Unit)?): (Response<BaseResponseModel>) -> Unit {

    override fun invoke(it: Response<BaseResponseModel>) {
        // Does nothing when onSuccess is null.
        onSuccess?.invoke()
    }

}
