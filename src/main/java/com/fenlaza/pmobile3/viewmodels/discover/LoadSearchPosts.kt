/*
 * Searches posts through the follow service and feeds the resulting list, tagged with
 * request.page, into viewModel.postListLiveData via collectToResource. A performance trace is
 * started first under the same key.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.SearchPostRequest
import kotlinx.coroutines.flow.map

suspend fun loadSearchPosts(
    request: SearchPostRequest,
    viewModel: FollowViewModel,
    onLoading: (Boolean) -> Unit = SearchPostsLoadingNoOp
) {
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_follow]/community/posts")
    val requestFlow = BuildClientPhase1.getFollowService().searchPosts(request.toMap())
    // A missing data or response becomes an empty list, so the live data gets a list rather than
    // null.
    requestFlow
        .map { it.data?.response ?: emptyList() }
        .collectToResource(
            liveData = viewModel.postListLiveData,
            page = request.page,
            keyLogPerformance = "[api_loading][community_follow]/community/posts",
            onLoading = onLoading
        )
}
