/*
 * Moves the given counter IDs between FX invest watchlists through the FX invest service,
 * following the same pattern as the plain watchlist move. One AtomicReference per call carries the
 * reply message from the collector to MoveCountersToGroupWLInvestSuccess. Unlike the plain move,
 * no BaseMapRequest map is sent, and counters are posted to mListCounterLiveData.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchlistFxInvestModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow

internal class MoveCountersToGroupWLInvestAction(private val fromWatchlistID: Int, private val toWatchlistID: Int
                                                 , private val counterIDs: List<String>, private val viewModel: EditGroupWLViewModel) {
    suspend fun moveCounters() {
        val message = AtomicReference<String?>()
        val submitBatchOrderTransactionInvestNetwork: Flow<WatchlistFxInvestModel> =
            BuildClientPhase1.getFxInvestService().moveCountersToWatchListFxInvest(
                fromWatchlistID,toWatchlistID, counterIDs
            )
        MoveCountersToGroupWLInvestFlow(
            submitBatchOrderTransactionInvestNetwork,
            message
        ).collectToResource(
            viewModel.mListCounterLiveData, doOnSuccess = MoveCountersToGroupWLInvestSuccess(message,viewModel)
        )
    }
}
