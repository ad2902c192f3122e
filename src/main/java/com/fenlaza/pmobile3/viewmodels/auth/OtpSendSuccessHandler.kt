/*
 * Forwards the parsed body of an OTP send response to an optional callback.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.responseapimodel.phase1.OtpSendModel
import retrofit2.Response

internal class OtpSendSuccessHandler(private val callBackSuccess: ((data: OtpSendModel) -> Unit)?) : (Response<OtpSendModel>) -> Unit {
    override fun invoke(response: Response<OtpSendModel>) {
        // Nothing runs when the body is null or no callback was given.
        response.body()?.let {
            callBackSuccess?.invoke(it)
        }
    }
}
