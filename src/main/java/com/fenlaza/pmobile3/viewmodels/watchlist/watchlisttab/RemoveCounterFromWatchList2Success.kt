/*
 * Runs as the success handler for RemoveCounterFromWatchList2. It reads the Ref boxes filled by
 * the collector to update the view model's group data, success flag and message live data,
 * notifies the callback, and then passes the watch list id and the received list to
 * removeCounterIdsToWLAll.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.ResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.network.helper.success
import kotlin.jvm.internal.Ref

class RemoveCounterFromWatchList2Success(
    private val viewModel: WatchListTabViewModel,
    private val counterDetail: Ref.ObjectRef<WatchListDetail?>,
    private val codeResponse: Ref.IntRef,
    private val message: Ref.ObjectRef<String?>,
    private val callback: ((Int) -> Unit)?,
    private val watchListId: Int
) : Function1<ArrayList<CounterDetail>, Unit> {
    /**
     * Keeps the same order as the inline handler in RemoveCounterFromWatchList1, but uses the
     * server message as it is.
     */
    override fun invoke(mListCounterDetail: ArrayList<CounterDetail>) {
        viewModel.updateCountersGroupWLAll(counterDetail.element)
        viewModel.mIsRemoveSuccessCountersLiveData.success(true)
        viewModel.mMessageUpdateGroupWLLiveData.success(ResponseModel(codeResponse.element, message.element))
        // Passes the counter count of the stored detail, or 0 if the detail or its counters are
        // null; a detail holding 2 counters gives 2.
        callback?.invoke(counterDetail.element?.counters?.size ?: 0)
        viewModel.removeCounterIdsToWLAll(watchListId, mListCounterDetail)
    }
}
