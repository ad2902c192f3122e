/*
 * Runs an optional callback for a response and ignores the response itself.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Response

internal class SendOtpValidateSuccessHandler(private val callBackSuccess: (() -> Unit)?) :
    (Response<BaseResponseModel>) -> Unit {
    override fun invoke(response: Response<BaseResponseModel>) {
        // The body is never checked, so a null body still triggers the callback.
        callBackSuccess?.invoke()
    }
}
