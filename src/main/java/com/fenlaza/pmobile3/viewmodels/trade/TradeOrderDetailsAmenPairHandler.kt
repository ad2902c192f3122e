/*
 * Stateless handler for an OrderDetailSubmitResponse call paired with its callback. Invoking it
 * does nothing with either one and touches no view-model state.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.OrderDetailSubmitResponse

import kotlin.Pair

import retrofit2.Call
import retrofit2.Callback

internal object TradeOrderDetailsAmenPairHandler :
    (Pair<Call<OrderDetailSubmitResponse>, Callback<OrderDetailSubmitResponse>>) -> Unit {
    override fun invoke(pair: Pair<Call<OrderDetailSubmitResponse>, Callback<OrderDetailSubmitResponse>>) {
        // The call reference is not kept.
    }
}
