/*
 * Accepts the call-and-callback pair for FTTradeValidataResponse, and its empty invoke leaves the
 * request unsent.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.FTTradeValidataResponse
import retrofit2.Call
import retrofit2.Callback

internal object ValidateOrderFTCallHandler : (Pair<Call<FTTradeValidataResponse>, Callback<FTTradeValidataResponse>>) -> Unit {

    override fun invoke(callPair: Pair<Call<FTTradeValidataResponse>, Callback<FTTradeValidataResponse>>) {

    }
}
