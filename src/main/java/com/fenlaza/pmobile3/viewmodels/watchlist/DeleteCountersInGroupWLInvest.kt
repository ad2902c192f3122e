/*
 * Removes the listed counters from an invest watchlist and posts the mapped response to the
 * model's counter list, with a success callback built from callSuccess.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import kotlin.jvm.internal.Ref

suspend fun deleteCountersInGroupWLInvest(watchListID: Int, counterIDs: List<String>, model: EditGroupWLViewModel, callSuccess: () -> Unit) {

    // Set while mapping the response, read by the success callback
    val deletedCounters = Ref.ObjectRef<String?>()


    // The mapper and the callback get the same holder instance, which is how the callback reads
    // what the mapper stored.
    UpdateSequenceCountersMap(
        BuildClientPhase1.getFxInvestService().removeCounterFromWatchListFxInvest(
            watchListID, counterIDs
        ), deletedCounters
    ).collectToResource(model.mListCounterLiveData, doOnSuccess = UpdateSequenceCountersCallback(
        callSuccess, deletedCounters,
        model
    ))
}
