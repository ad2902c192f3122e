/*
 * Renames one watch list. It starts a performance trace, asks the watch list service for the
 * rename, reduces the response to its code through RenameCodeFlow, and then lets collectToResource
 * deliver that code into the view model's rename live data.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource

internal class RenameWatchListAction(
    private val watchListId: Int,
    private val newName: String,
    private val model: WatchListViewModel
) {
    suspend operator fun invoke() {
        // The same string starts the trace and is passed as keyLogPerformance below, so both must
        // stay identical.
        val enumValue = "[api_loading][edit_watchlist]/global/watchlist/watchListId/rename"
        FirebasePerformanceManager.createAndStartTracePerformance(enumValue)
        val raw = BuildClientPhase1.getWatchListService()
            .renameWatchList(watchListId, nameNew = newName)
        RenameCodeFlow(raw).collectToResource(
            liveData = model.mRenameSuccessCodeLiveData,
            keyLogPerformance = enumValue,
        )
    }
}
