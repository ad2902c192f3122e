/*
 * Starts a performance trace for the posts-counter search, requests counts from the news service,
 * maps each response through transformPostResponse and collects the flow into mPostsLiveDate via
 * collectToResource, which also receives onLoading.
 */
package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.SearchPostsCounterRequest
import kotlinx.coroutines.flow.map

internal suspend fun NewsViewModel.collectPostsCounter(
    request: SearchPostsCounterRequest,
    onLoading: (Boolean) -> Unit
) {
    val path = "/community/posts"
    // Built the same way as keyLogPerformance below, so both use one trace name.
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][counter_detail]${path}")
    BuildClientPhase1.getNewsService().searchPostsCounter(request.toMap())
        .map { it.transformPostResponse() }
        .collectToResource(
            mPostsLiveDate,
            keyLogPerformance = "[api_loading][counter_detail]${path}",
            onLoading = onLoading
        )
}
