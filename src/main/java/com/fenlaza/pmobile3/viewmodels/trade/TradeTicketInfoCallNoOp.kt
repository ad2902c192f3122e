/*
 * Accepts a pending TradeInfoModel call paired with its callback and ignores both, so no request
 * runs here.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.TradeInfoModel
import retrofit2.Call
import retrofit2.Callback

internal object TradeTicketInfoCallNoOp : (Pair<Call<TradeInfoModel>, Callback<TradeInfoModel>>) -> Unit {

    override fun invoke(pair: Pair<Call<TradeInfoModel>, Callback<TradeInfoModel>>) {
    }

}
