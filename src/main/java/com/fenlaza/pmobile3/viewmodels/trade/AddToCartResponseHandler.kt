/*
 * Wraps a no-argument callback as a handler for a Retrofit response, calling it only when the
 * response body's code equals SUCCESS_CODE; any other outcome is ignored.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.config.SUCCESS_CODE
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import retrofit2.Response

class AddToCartResponseHandler(
    private val callBack: () -> Unit
) : (Response<BaseResponseModel>) -> Unit {
    override fun invoke(response: Response<BaseResponseModel>) {
        // Retrofit gives a null body for non-2xx responses, so the check depends on both the HTTP
        // status and the body's own code field.
        if (response.body()?.code == SUCCESS_CODE) {
            callBack.invoke()
        }
    }
}
