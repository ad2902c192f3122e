/*
 * Moves the given counter IDs from one watchlist to another through the watch list service, and
 * sends the reply to the edit-group view model. A new AtomicReference is made on each call and
 * shared by two objects: the collector inside MoveCountersToGroupWLFlow stores the server message
 * in it, and MoveCountersToGroupWLCallback reads it on success.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow

internal class MoveCountersToGroupWLAction(private val fromWatchlistID: Int, private val toWatchlistID: Int
                                           , private val counterIDs: List<String>, private val viewModel: EditGroupWLViewModel) {
    suspend fun moveCounters() {
        // Because it is local, a message from one move cannot leak into another.
        val message = AtomicReference<String?>()
        val submitBatchOrderTransactionInvestNetwork: Flow<WatchListDetail> =
            BuildClientPhase1.getWatchListService().moveCountersToWatchList(
                fromWatchlistID,toWatchlistID, counterIDs,BaseMapRequest().toMap()
            )
        // The counter list goes to mListCounterDetailLiveData, and the stored message reaches the
        // view model only through the doOnSuccess callback.
        MoveCountersToGroupWLFlow(
            submitBatchOrderTransactionInvestNetwork,
            message
        ).collectToResource(
            viewModel.mListCounterDetailLiveData, doOnSuccess = MoveCountersToGroupWLCallback(message,viewModel)
        )
    }
}
