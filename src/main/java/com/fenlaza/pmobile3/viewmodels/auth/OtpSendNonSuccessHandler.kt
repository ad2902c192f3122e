/*
 * Forwards the parsed body of an OTP send response to an optional callback.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.responseapimodel.phase1.OtpSendModel
import retrofit2.Response

internal class OtpSendNonSuccessHandler(private val callBackNonSuccess: ((data: OtpSendModel) -> Unit)?) :
    (Response<OtpSendModel>) -> Unit {

    override fun invoke(response: Response<OtpSendModel>) {
        // When the body is null, the callback is skipped and the caller hears nothing.
        response.body()?.let {
            callBackNonSuccess?.invoke(it)
        }
    }
}
