/*
 * Sends the same remove-counter request as RemoveCounterFromWatchList1, but passes no error
 * handler and no replacement message. The success work lives in
 * RemoveCounterFromWatchList2Success, which gets the same Ref boxes the collector fills, so it
 * reads the code, message and detail of the latest response.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import kotlin.jvm.internal.Ref

class RemoveCounterFromWatchList2(
    private val watchListId: Int,
    private val counterId: List<String>,
    private val viewModel: WatchListTabViewModel,
    private val callback: ((Int) -> Unit)?
) {
    suspend fun load() {
        // Stays -1 when no response is emitted or when the response carries no code.
        val codeResponse = Ref.IntRef().apply { element = -1 }
        val message = Ref.ObjectRef<String?>()
        val counterDetail = Ref.ObjectRef<WatchListDetail?>()
        // The trace name and keyLogPerformance share this string, so the trace started here is the
        // one that gets logged.
        val apiTrace = "[api_loading][edit_watchlist]/global/watchlist/watchListId/remove"
        FirebasePerformanceManager.createAndStartTracePerformance(apiTrace)
        RemoveCounterFromWatchList2Flow(
            source = BuildClientPhase1.getWatchListService().removeCounterFromWatchList(watchListId, counterId, BaseMapRequest().toMap()),
            codeResponse = codeResponse,
            message = message,
            counterDetail = counterDetail
        ).collectToResource(
            liveData = viewModel.mListCounterDetailLiveData,
            keyLogPerformance = apiTrace,
            doOnSuccess = RemoveCounterFromWatchList2Success(viewModel, counterDetail, codeResponse, message, callback, watchListId)
        )
    }
}
