/*
 * Completes a counter removal. It chooses the message, refreshes the grouped all-lists data, posts
 * a success flag and a response holding the code and message, reports the remaining counter count,
 * then removes the returned counters from the all-lists group. The code, message and detail are
 * read from Ref holders when it runs, so values set after construction are used.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.ResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.network.helper.success
import kotlin.jvm.internal.Ref

internal class RemoveCounterCallback(
    private val alternateMessage: String?,
    private val message: Ref.ObjectRef<String>,
    private val model: WatchListTabViewModel,
    private val counterDetail: Ref.ObjectRef<WatchListDetail>,
    private val codeResponse: Ref.IntRef,
    private val callback: ((numberOfCounters: Int) -> Unit)?,
    private val watchListId: Int
) : (ArrayList<CounterDetail>) -> Unit {
    override fun invoke(response: ArrayList<CounterDetail>) {
        // A non-empty alternate message replaces whatever the message holder contains.
        if (alternateMessage.isNotNullOrEmpty()) {
            message.element = alternateMessage
        }
        model.updateCountersGroupWLAll(counterDetail.element)
        model.mIsRemoveSuccessCountersLiveData.success(true)
        model.mMessageUpdateGroupWLLiveData.success(
            ResponseModel(
                code = codeResponse.element,
                msg = message.element
            )
        )
        // Reports 0 when the detail or its counter list is null.
        callback?.invoke(counterDetail.element?.counters?.count() ?: 0)
        model.removeCounterIdsToWLAll(watchListId, response)
    }
}
