/*
 * Stateless handler for a TradeCashEquityBalanceModel call paired with its callback. Invoking it
 * has no effect on the call, the callback or any view-model state.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.TradeCashEquityBalanceModel

import kotlin.Pair

import retrofit2.Call
import retrofit2.Callback

internal object TradeCashEquityBalancePairHandler :
    (Pair<Call<TradeCashEquityBalanceModel>, Callback<TradeCashEquityBalanceModel>>) -> Unit {
    override fun invoke(pair: Pair<Call<TradeCashEquityBalanceModel>, Callback<TradeCashEquityBalanceModel>>) {
        // The call reference is not kept.
    }
}
