package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

/**
 * Adds one counter to a watchlist. The answer's message goes through handleMessageApi, which joins
 * the messages of `size` such calls into one post of mMessageUpdateGroupWLLiveData (size 0 posts it
 * at once); on success the answered group's counters are saved as the favourite lists (as a
 * removal does), the "all" group's counter ids are mirrored to PrefData and callback gets the
 * message and the watchlist id.
 */
internal suspend fun addCounterToWatchListInBackground(
    watchListId: Int,
    counterId: String,
    viewModel: WatchListTabViewModel,
    size: Int,
    callback: ((message: String, id: Int) -> Unit)?
) {
    val apiTrace = "[api_loading][edit_watchlist]/global/watchlist/watchListId/add"
    FirebasePerformanceManager.createAndStartTracePerformance(apiTrace)
    BuildClientPhase1.getWatchListService()
        .addCounterToWatchList(watchListId, counterId, BaseMapRequest().toMap())
        .collectToResource(
            keyLogPerformance = apiTrace,
            doOnNonSuccess = { detail ->
                viewModel.handleMessageApi(detail?.code, detail?.msg, size)
            },
            doOnSuccess = { detail ->
                viewModel.updateCountersGroupWLAll(detail)
                viewModel.saveCounterIdsToWLAll(watchListId, ArrayList(detail.counters))
                viewModel.handleMessageApi(detail.code, detail.msg, size)
                callback?.invoke(detail.msg.orEmpty(), watchListId)
            }
        )
}
