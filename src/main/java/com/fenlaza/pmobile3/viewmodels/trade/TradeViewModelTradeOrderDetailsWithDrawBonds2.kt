/*
 * Failure handler for bond order detail calls, taking the call and callback as a pair and keeping
 * no state.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailBondsModel
import retrofit2.Call
import retrofit2.Callback

    internal object TradeViewModelTradeOrderDetailsWithDrawBonds2 :
        (kotlin.Pair<retrofit2.Call<TradeOrderDetailBondsModel>, retrofit2.Callback<TradeOrderDetailBondsModel>>) -> Unit {
        /**
         * Neither member of the pair is read.
         */
        override fun invoke(it: Pair<Call<TradeOrderDetailBondsModel>, Callback<TradeOrderDetailBondsModel>>) {
            // Failures are ignored
        }
    }
