/*
 * Moves counters between two watch lists through the watch list service and runs a performance
 * trace under the same key that collectToResource later gets. The response becomes its counter
 * list, which is published to mListCounterDetailLiveData. On success, the full response refreshes
 * the grouped all-lists data, and the stored message is posted.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.success
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import kotlinx.coroutines.flow.map

suspend fun WatchListTabViewModel.moveCountersToWatchListInBackground(
    from: Int,
    to: Int,
    counterIds: List<String?>
) {
    var counterDetail: WatchListDetail? = null
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][edit_watchlist]/global/watchlist/move")
    BuildClientPhase1.getWatchListService()
        .moveCountersToWatchList(
            fromWatchlistID = from,
            toWatchlistID = to,
            counterIDs = counterIds.filterNotNull(),
            request = BaseMapRequest().toMap()
        )
        .map {
            it.msg?.let { msg -> mMessageApi = msg }
            // The success callback sees only the mapped list, so the whole response is kept here
            // for updateCountersGroupWLAll.
            counterDetail = it
            ArrayList(it.counters)
        }.collectToResource(doOnSuccess = {
            updateCountersGroupWLAll(counterDetail)
            mMessageApi?.let {
                mMoveCountersMessageLiveData.success(it)
            }
        }, liveData = mListCounterDetailLiveData, keyLogPerformance = "[api_loading][edit_watchlist]/global/watchlist/move")
}
