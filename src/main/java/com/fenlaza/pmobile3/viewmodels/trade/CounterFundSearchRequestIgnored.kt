/*
 * Accepts a counter-fund search call with its callback and does nothing with either, so the
 * request is discarded.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.CounterFundModel
import retrofit2.Call
import retrofit2.Callback

object CounterFundSearchRequestIgnored : (Pair<Call<CounterFundModel>, Callback<CounterFundModel>>) -> Unit {
    override fun invoke(it: Pair<Call<CounterFundModel>, Callback<CounterFundModel>>) {
    }
}
