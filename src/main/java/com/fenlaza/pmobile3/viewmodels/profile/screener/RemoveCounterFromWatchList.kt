/*
 * Asks the watch list service to remove the given counter ids from one watch list and sends the
 * outcome to one of two callbacks.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

suspend fun removeCounterFromWatchList(
    watchListAllId: Int, counterId: List<String>,
    doOnFailure: (message: String) -> Unit,
    doOnSuccess: (watchListDetailResponse : WatchListDetail) -> Unit
) {
    val response = BuildClientPhase1.getWatchListService()
        .removeCounterFromWatchList(watchListAllId, counterId, BaseMapRequest().toMap())
        // A non-success reply passes its message, or an empty one when absent; a success that
        // carries no data calls neither callback.
        response.collectToResource(
            doOnNonSuccess = {
                doOnFailure(it?.msg?:"")
            },
            doOnSuccess = {
           it?.let { data ->
               doOnSuccess(data)
           }
        })
}
