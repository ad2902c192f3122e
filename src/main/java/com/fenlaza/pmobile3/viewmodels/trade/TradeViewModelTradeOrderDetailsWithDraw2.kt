/*
 * Failure handler for order submit calls, shaped as a function of the call and callback pair.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.OrderDetailSubmitResponse
import retrofit2.Call
import retrofit2.Callback

/**
 * A singleton object, since it keeps no state.
 */
internal object TradeViewModelTradeOrderDetailsWithDraw2 :
    (kotlin.Pair<retrofit2.Call<OrderDetailSubmitResponse>, retrofit2.Callback<OrderDetailSubmitResponse>>) -> Unit {
    override fun invoke(it: Pair<Call<OrderDetailSubmitResponse>, Callback<OrderDetailSubmitResponse>>) {
        // Failures are ignored
    }
}
