/*
 * Discards a Retrofit call and callback pair typed to UnitTrustRspInstructionModel, neither
 * running nor cancelling the call and never invoking the callback.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import retrofit2.Call
import retrofit2.Callback

object SubmitUtRspInstructionPairIgnore : (Pair<Call<UnitTrustRspInstructionModel>, Callback<UnitTrustRspInstructionModel>>) -> Unit {
    override fun invoke(it: Pair<Call<UnitTrustRspInstructionModel>, Callback<UnitTrustRspInstructionModel>>) {
        // ignore
    }
}
