/*
 * Extends WatchListViewModel with a suspend call that saves the order and enabled state of world
 * indices. Each CounterDataModel becomes a WorldIndicesRequest that carries its position, the list
 * is serialized to JSON, and it is sent through the watchlist service's updateWorldIndices while a
 * performance trace runs. On success the optional callback runs, and when isReloadData is true the
 * indices are fetched again.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import android.content.Context

import com.google.gson.Gson
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.network.request.WorldIndicesRequest

suspend fun WatchListViewModel.updateWorldIndicesRequest(
    list: MutableList<CounterDataModel>,
    context: Context,
    onSuccess: (() -> Unit)?,
    isReloadData: Boolean,
    onLoading: (Boolean) -> Unit,
) {
    val gson = Gson()
    // index comes from each item's position in the list, so [A, B, C] sends A at 0, B at 1 and C
    // at 2. The order of the list passed in is the order that is sent.
    val listWorldIndices =
        list.mapIndexed { index, model ->
            WorldIndicesRequest(
                counterId = model.counterID,
                index = index,
                isEnabled = model.enabled,
            )
        }

    val listWorldIndicesString = gson.toJson(listWorldIndices)

    /* NETWORK LOG HELPER: Create and start a new trace for this request */
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me_settings]/global/watchlist/indices/update")

    BuildClientPhase1
        .getWatchListService(context)
        .updateWorldIndices(
            sequence = listWorldIndicesString,
            request = BaseMapRequest().toMap(),
        )
        .collectToResource(
            keyLogPerformance = "[api_loading][me_settings]/global/watchlist/indices/update",
            doOnSuccess = { _ ->
                onSuccess?.invoke()
                if (isReloadData) {
                    getWorldIndices(onLoading)
                }
            },
        )
}
