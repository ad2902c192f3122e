/*
 * Renames a watchlist group through the service, using the ID and new name. The response flow is
 * mapped to its counter list, and the server message is captured on the side for the success
 * handler.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.success
import kotlin.jvm.internal.Ref

/**
 * Rename group watchlist in fx invest
 */
suspend fun EditGroupWLViewModel.doRenameGroupFxInvest(watchListID: Int, groupName: String) {
    // This holder is written by the mapping collector as each response arrives, then read inside
    // doOnSuccess.
    val message = Ref.ObjectRef<String?>()
    RenameGroupFxInvestMap(
        BuildClientPhase1.getFxInvestService().renameWatchListFxInvest(watchListID, watchlistName = groupName),
        message
    ).collectToResource(
        mListCounterLiveData,
        doOnSuccess = {
            mMessageUpdateGroupInvest.success(message.element ?: "")
        }
    )
}
