/*
 * Passes the reply's message to a string callback on every response, whether it succeeded or
 * failed.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import retrofit2.Response

class SubmitTradeRspResponseHandler(
    private val callBack: (String) -> Unit
) : (Response<UnitTrustRspInstructionModel>) -> Unit {
    override fun invoke(it: Response<UnitTrustRspInstructionModel>) {
        // A null body or null msg becomes an empty string.
        val message = it.body()?.msg ?: ""
        callBack.invoke(message)
    }
}
