package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.CounterSbpModel
import retrofit2.Call
import retrofit2.Callback

// Ignores the call/callback pair handed over by the request helper.
internal object CounterSbpSearchNoOpCallback : (Pair<Call<CounterSbpModel>, Callback<CounterSbpModel>>) -> Unit {
    /**
     * Failures of the savings counter search are dropped, so the live data keeps its previous
     * list.
     */
    override fun invoke(it: Pair<Call<CounterSbpModel>, Callback<CounterSbpModel>>) = Unit
}
