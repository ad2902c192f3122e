/*
 * Takes a Retrofit call and callback pair typed to UnitTrustRspInstructionModel and does nothing
 * with it, the same as SubmitUtRspInstructionPairIgnore.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import retrofit2.Call
import retrofit2.Callback

object ValidateRspInstructionPairIgnore : (Pair<Call<UnitTrustRspInstructionModel>, Callback<UnitTrustRspInstructionModel>>) -> Unit {
    override fun invoke(it: Pair<Call<UnitTrustRspInstructionModel>, Callback<UnitTrustRspInstructionModel>>) {
        // ignore
    }
}
