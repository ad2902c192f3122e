/*
 * Takes the same call-and-callback pair type as SubmitOrderFXCallHandler, and its empty invoke
 * never enqueues or executes the call.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoFuturesModel
import retrofit2.Call
import retrofit2.Callback

internal object SubmitOrderFXMNCallHandler : (Pair<Call<TradeInfoFuturesModel>, Callback<TradeInfoFuturesModel>>) -> Unit {

    override fun invoke(callPair: Pair<Call<TradeInfoFuturesModel>, Callback<TradeInfoFuturesModel>>) {

    }
}
