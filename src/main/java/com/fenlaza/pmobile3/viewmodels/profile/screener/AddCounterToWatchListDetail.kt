/*
 * Asks the watch-list service to add one counter to one watch list, then collects the reply
 * through WatchListDetailFlow with handlers that adapt the caller's callbacks.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

/**
 * Suspends until collection ends; collectToResource is given both handlers, so doOnFailure
 * receives a message string and doOnSuccess receives the WatchListDetail.
 */
suspend fun addCounterToWatchListDetail(watchListAllId: Int,
                                        counterId: String,
                                        doOnFailure: (String) -> Unit,
                                        doOnSuccess: (WatchListDetail) -> Unit) = WatchListDetailFlow(BuildClientPhase1.getWatchListService().addCounterToWatchList(watchListAllId, counterId, BaseMapRequest().toMap()))
    .collectToResource(doOnNonSuccess = AddCounterToWatchListFailureHandler(doOnFailure), doOnSuccess = AddCounterToWatchListSuccessHandler(doOnSuccess))
