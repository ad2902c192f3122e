/*
 * Supplies one shared function object that takes a Retrofit call paired with its callback and
 * ignores both.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import retrofit2.Call
import retrofit2.Callback

/**
 * Invoking it never executes or enqueues the call, so this code never reaches the callback.
 */
internal object ValidateTradeRspLambda : (Pair<Call<UnitTrustRspInstructionModel>, Callback<UnitTrustRspInstructionModel>>) -> Unit {

    // Intentionally does nothing with the call/callback pair
    override fun invoke(it: Pair<Call<UnitTrustRspInstructionModel>, Callback<UnitTrustRspInstructionModel>>) {
    }
}
