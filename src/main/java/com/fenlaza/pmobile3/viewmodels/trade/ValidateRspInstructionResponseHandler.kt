/*
 * Passes a Retrofit response body with the stored validateEntry to onFinish.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import retrofit2.Response

class ValidateRspInstructionResponseHandler(
    private val onFinish: (String, UnitTrustRspInstructionModel) -> Unit,
    private val validateEntry: String
) : (Response<UnitTrustRspInstructionModel>) -> Unit {
    override fun invoke(response: Response<UnitTrustRspInstructionModel>) {
        // A null body, as on error statuses, skips onFinish entirely.
        response.body()?.let { onFinish(validateEntry, it) }
    }
}
