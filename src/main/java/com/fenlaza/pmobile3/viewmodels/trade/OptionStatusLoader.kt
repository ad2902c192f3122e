/*
 * Fetches option status and collects it into viewModel.mOptionStatusLiveData. An
 * OptionStatusRefresher is passed as the recall callback, and it routes any re-request back
 * through the view model.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

internal class OptionStatusLoader(
    private val context: Context,
    private val viewModel: TradeViewModel,
) {
    suspend fun load() {
        val optionFlow = BuildClientPhase1.getTradeService(context, false, false, true)
            .getOptionsStatus(BaseMapRequest().toMap())
        optionFlow.collectToResource(
            viewModel.mOptionStatusLiveData,
            onRecallApi = OptionStatusRefresher(viewModel, context),
        )
    }
}
