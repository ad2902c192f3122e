/*
 * Sends a new counter order for a watch list to the server and publishes the returned counters
 * through mListCounterDetailLiveData, then runs the optional callback on success.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import kotlinx.coroutines.flow.map

internal suspend fun WatchListTabViewModel.updateSequenceCountersInBackground(watchListID: Int, counterIdList: String, onSuccess: (() -> Unit)?) {
    BuildClientPhase1.getWatchListService()
        .sortCountersInWatchList(
            watchListID = watchListID,
            counterIDs = counterIdList
        )
        .map {
            // Copies the response counters into a new ArrayList before they are published.
            ArrayList<CounterDetail>(it.counters)
        }
        .collectToResource(
            mListCounterDetailLiveData,
            doOnSuccess = {
                onSuccess?.invoke()
            },
        )
}
