/*
 * Runs an optional callback only when the response carries a parsed body.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Response

internal class UpdateTermsAndConditionSuccessHandler(private val callBackSuccess: (()-> Unit)?) : (Response<BaseResponseModel>) -> Unit {
    override fun invoke(response: Response<BaseResponseModel>) {
        // With a null body nothing runs, so the caller receives no signal.
        if(response.body() != null){
            callBackSuccess?.invoke()
        }
    }
}
