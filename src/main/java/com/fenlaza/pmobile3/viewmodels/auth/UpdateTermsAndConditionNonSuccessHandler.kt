/*
 * Passes the response's status message, not its body, to an optional callback.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Response

internal class UpdateTermsAndConditionNonSuccessHandler(private val callBackNonSuccess: ((message: String) -> Unit)?) :
    (Response<BaseResponseModel>) -> Unit {
    override fun invoke(response: Response<BaseResponseModel>) {
        // Retrofit's message() is the HTTP reason phrase, which can be empty.
        callBackNonSuccess?.invoke(response.message())
    }
}
