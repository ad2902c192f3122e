/*
 * Saves a new counter order for a watchlist group. The service response flow is mapped to its
 * counters and passed, with mListCounterLiveData, to collectToResource. The success handler runs
 * the caller's hook and posts the message.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import kotlin.jvm.internal.Ref

/**
 * Update sequence counters in group watchlist in fx invest
 */
suspend fun EditGroupWLViewModel.doUpdateSequenceCountersInGroupWLInvest(
    watchListID: Int, counterIDsStr: String, onSuccess: (() -> Unit)?
) {
    // This holder is shared between the map collector, which writes it, and the callback, which
    // reads it afterwards.
    val message = Ref.ObjectRef<String?>()
    UpdateSequenceCountersMap(
        BuildClientPhase1.getFxInvestService().sortCountersInWatchListFxInvest(
            watchListID, counterIDs = counterIDsStr
        ),
        message
    ).collectToResource(
        mListCounterLiveData,
        doOnSuccess = UpdateSequenceCountersCallback(onSuccess, message, this)
    )
}
