/*
 * Removes the given counter ids from a watch list through the watch list service and pushes the
 * result into the view model. The service flow is wrapped in RemoveCounterFromWatchList1Flow. Its
 * collector copies the response code, message and detail into shared Ref boxes, then passes the
 * counter list on. collectToResource drives the collection, feeds mListCounterDetailLiveData and
 * calls the error or success handler. The success handler reads those boxes, which the collector
 * writes before it emits each list.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.ResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.helper.success
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import kotlin.jvm.internal.Ref

class RemoveCounterFromWatchList1(
    private val watchListId: Int,
    private val counterId: List<String>,
    private val viewModel: WatchListTabViewModel,
    private val onError: (String) -> Unit,
    private val alternateMessage: String?,
    private val callback: ((Int) -> Unit)?
) {
    suspend fun load() {
        // Starts at -1, so the stored code stays -1 if no response is emitted. The collector also
        // maps a null code to -1.
        val codeResponse = Ref.IntRef().apply { element = -1 }
        val message = Ref.ObjectRef<String?>()
        val counterDetail = Ref.ObjectRef<WatchListDetail?>()
        // The same key starts the performance trace here and is passed as keyLogPerformance, so
        // the two must match.
        val apiTrace = "[api_loading][edit_watchlist]/global/watchlist/watchListId/remove"
        FirebasePerformanceManager.createAndStartTracePerformance(apiTrace)
        // On success, a non-null alternateMessage replaces the server message. The callback gets
        // the size of the stored detail's counters, or 0 when the detail or its counters are null;
        // for example, three counters give 3.
        RemoveCounterFromWatchList1Flow(
            source = BuildClientPhase1.getWatchListService().removeCounterFromWatchList(watchListId, counterId, BaseMapRequest().toMap()),
            codeResponse = codeResponse,
            message = message,
            counterDetail = counterDetail
        ).collectToResource(
            liveData = viewModel.mListCounterDetailLiveData,
            keyLogPerformance = apiTrace,
            doOnError = { onError(it.orEmpty()) },
            doOnSuccess = { mListCounterDetail ->
                message.element = alternateMessage ?: message.element
                viewModel.updateCountersGroupWLAll(counterDetail.element)
                viewModel.mIsRemoveSuccessCountersLiveData.success(true)
                viewModel.mMessageUpdateGroupWLLiveData.success(ResponseModel(codeResponse.element, message.element))
                callback?.invoke(counterDetail.element?.counters?.size ?: 0)
                viewModel.removeCounterIdsToWLAll(watchListId, mListCounterDetail)
            }
        )
    }
}
