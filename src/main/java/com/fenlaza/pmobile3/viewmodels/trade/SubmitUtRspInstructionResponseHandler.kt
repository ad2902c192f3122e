/*
 * Reads the message text of a Retrofit response body for the stored callback.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import retrofit2.Response

class SubmitUtRspInstructionResponseHandler(
    private val callback: (String) -> Unit
) : (Response<UnitTrustRspInstructionModel>) -> Unit {
    override fun invoke(response: Response<UnitTrustRspInstructionModel>) {
        response.body()?.let {
            // A null msg is passed as an empty string; only a null body skips the callback.
            callback(it.msg ?: "")
        }
    }
}
