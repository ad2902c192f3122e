/*
 * Adds the given counters to the given watch lists in one service call, wraps the resulting flow
 * in GroupWLAllAddToMessageFlow, and hands success to GroupWLAllAddToMessageHandler with this view
 * model and context.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import android.content.Context
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

suspend fun WatchListTabViewModel.groupWLAllAddToInBackground(
    watchListIds: List<Int>,
    counterIds: List<String>,
    context: Context
) {
    GroupWLAllAddToMessageFlow(BuildClientPhase1.getWatchListService().groupWLAllAddTo(
        watchListIDs = watchListIds,
        counterIDs = counterIds,
        request = BaseMapRequest().toMap()
        )).collectToResource(doOnSuccess = GroupWLAllAddToMessageHandler(
        this, context))

}
