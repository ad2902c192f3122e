/*
 * Supplies a function object for a Call and Callback pair of order detail requests.
 */
package com.fenlaza.pmobile3.viewmodels.details

import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import retrofit2.Call
import retrofit2.Callback

// Ignores the issued call and its callback.
internal object OrderDetailNoOpCallback :
    (Pair<Call<TradeOrderDetailModel>, Callback<TradeOrderDetailModel>>) -> Unit {
    /**
     * The body is empty, so the call is neither enqueued nor cancelled and the callback never
     * fires.
     */
    override fun invoke(it: Pair<Call<TradeOrderDetailModel>, Callback<TradeOrderDetailModel>>) {}
}
