/*
 * Requests MT5 CFD data from the trade service for the given theme and type. The resulting flow
 * goes through collectToResource into viewModel.mMt5CfdLiveData.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

internal class Mt5CfdOnlineFormsLoader(
    private val theme: String,
    private val type: String,
    private val viewModel: TradeViewModel,
) {
    /**
     * This suspends while the flow is collected, so it must be called from a coroutine.
     */
    suspend fun load() {
        // The service is built from the application instance, not from a caller-supplied context.
        val mt5CfdFlow = BuildClientPhase1.getTradeService(AppApplication.instance, false, false, true)
            .getMt5Cfd("", BaseMapRequest().toMap(), theme, type)
        mt5CfdFlow.collectToResource(viewModel.mMt5CfdLiveData)
    }
}
