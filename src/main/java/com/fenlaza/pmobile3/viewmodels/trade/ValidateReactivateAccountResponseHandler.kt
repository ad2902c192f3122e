/*
 * Hands a Retrofit response body to the stored callback.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.ReactivateValidateRSPModel
import retrofit2.Response

class ValidateReactivateAccountResponseHandler(
    private val callback: (ReactivateValidateRSPModel) -> Unit
) : (Response<ReactivateValidateRSPModel>) -> Unit {
    override fun invoke(response: Response<ReactivateValidateRSPModel>) {
        // Null bodies, as Retrofit returns for error statuses, are dropped without calling back.
        response.body()?.let { callback(it) }
    }
}
