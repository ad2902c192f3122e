package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

/**
 * Use case for creating a group watchlist.
 * This is the body of the coroutine launched by [WatchListViewModel.createWatchlistGroup].
 *
 * Encapsulates:
 * - Starting the Firebase performance trace
 * - Calling the watch list service to create the group
 * - Collecting the flow into the watchlist data list live data
 * - Invoking the caller's success callback
 */
internal class WatchlistGroupCreation(
    private val name: String,
    private val request: BaseMapRequest,
    private val model: WatchListViewModel,
    private val onSuccess: (() -> Unit)?
) {
    suspend fun execute() {
        val actionModule = "/global/watchlist/addgroup"
        // The same trace name is passed to collectToResource below; the two strings must stay
        // identical so the trace started here is the one that gets stopped.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][edit_watchlist]$actionModule")
        val flow = BuildClientPhase1.getWatchListService()
            .createGroupWatchlist(
                name = name,
                request = request.toMap()
            )

        // WatchlistDataFlow adapts the service flow to the list type expected by
        // mWatchlistDataListLiveData; the result is posted there, not to a separate group live
        // data.
        WatchlistDataFlow(flow).collectToResource(
            liveData = model.mWatchlistDataListLiveData,
            keyLogPerformance = "[api_loading][edit_watchlist]$actionModule",
            doOnSuccess = WatchlistGroupSuccessCallback(onSuccess)
        )
    }
}
