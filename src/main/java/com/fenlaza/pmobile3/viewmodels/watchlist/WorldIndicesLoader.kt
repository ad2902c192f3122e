/*
 * Loads world indices. It starts a performance trace, requests the indices from the watch list
 * service with the BaseMapRequest map, and passes the result to collectToResource with the trace
 * key, the loading callback and a success handler that updates the view model.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

internal class WorldIndicesLoader(
    private val onLoading: (Boolean) -> Unit,
    private val model: WatchListViewModel
) {
    suspend operator fun invoke() {
        val enumValue = "[api_loading][watchlist_portrait]/global/watchlist/indices"
        FirebasePerformanceManager.createAndStartTracePerformance(enumValue)
        val raw = BuildClientPhase1.getWatchListService()
            .getWorldIndices(BaseMapRequest().toMap())
        // No live data is passed here, so the response reaches the view model only through
        // WorldIndicesResponseHandler.
        raw.collectToResource(
            keyLogPerformance = enumValue,
            onLoading = onLoading,
            doOnSuccess = WorldIndicesResponseHandler(model)
        )
    }
}
