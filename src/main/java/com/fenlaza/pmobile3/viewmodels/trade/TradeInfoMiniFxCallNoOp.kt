/*
 * Accepts a pending TradeInfoFuturesModel call paired with its callback and ignores both, neither
 * executing the call nor invoking the callback.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoFuturesModel
import retrofit2.Call
import retrofit2.Callback

internal object TradeInfoMiniFxCallNoOp : (Pair<Call<TradeInfoFuturesModel>, Callback<TradeInfoFuturesModel>>) -> Unit {

    override fun invoke(pair: Pair<Call<TradeInfoFuturesModel>, Callback<TradeInfoFuturesModel>>) {
    }

}
