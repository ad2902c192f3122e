/*
 * Adds a list of counters to a single watch list through the group add call, and reports the
 * reply's message to one of two string callbacks.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest

/**
 * The single id is wrapped with listOf because groupWLAllAddTo takes a list of watch-list ids.
 */
suspend fun addCounterToWatchListGroup(watchListAllId: Int,
                                       counterId: List<String>,
                                       doOnFailure: (String) -> Unit,
                                       doOnSuccess: (String) -> Unit) = BaseResponseFlow(BuildClientPhase1.getWatchListService().groupWLAllAddTo(listOf(watchListAllId), counterId, BaseMapRequest().toMap()))
    .collectToResource(doOnNonSuccess = BaseResponseFailureHandler(doOnFailure), doOnSuccess = BaseResponseSuccessHandler(doOnSuccess))
