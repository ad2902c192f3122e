package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.IndicatorResponse
import retrofit2.Call
import retrofit2.Callback

// Ignores the call/callback pair handed over by the request helper.
internal object LoadIndicatorsNoOpCallback : (Pair<Call<IndicatorResponse>, Callback<IndicatorResponse>>) -> Unit {
    /**
     * Returning Unit leaves failures unhandled here, so no state or UI reacts to a failed
     * indicator load.
     */
    override fun invoke(it: Pair<Call<IndicatorResponse>, Callback<IndicatorResponse>>) = Unit
}
