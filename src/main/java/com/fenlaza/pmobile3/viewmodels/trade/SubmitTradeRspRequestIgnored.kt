/*
 * Accepts a call for the instruction model with its callback and does nothing with either, so the
 * request is discarded.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import retrofit2.Call
import retrofit2.Callback

object SubmitTradeRspRequestIgnored : (Pair<Call<UnitTrustRspInstructionModel>, Callback<UnitTrustRspInstructionModel>>) -> Unit {
    override fun invoke(it: Pair<Call<UnitTrustRspInstructionModel>, Callback<UnitTrustRspInstructionModel>>) {
    }
}
