/*
 * Accepts a pending FTTradeValidataResponse call paired with its callback and ignores both,
 * neither executing the call nor invoking the callback.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.FTTradeValidataResponse
import retrofit2.Call
import retrofit2.Callback

internal object SubmitOrderFtCallNoOp : (Pair<Call<FTTradeValidataResponse>, Callback<FTTradeValidataResponse>>) -> Unit {

    override fun invoke(pair: Pair<Call<FTTradeValidataResponse>, Callback<FTTradeValidataResponse>>) {
    }

}
