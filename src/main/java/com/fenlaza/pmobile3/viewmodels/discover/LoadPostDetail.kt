/*
 * Loads one post's detail from the follow service and pushes the result into
 * viewModel.postDetailLiveData through collectToResource, with position passed along as extra
 * data. A performance trace is started first, under the same key that is later given to
 * collectToResource.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.PostDetailRequest

suspend fun loadPostDetail(
    request: PostDetailRequest,
    viewModel: FollowViewModel,
    position: Int? = null,
    onLoading: (Boolean) -> Unit = PostDetailLoadingNoOp
) {
    // This key must stay identical to keyLogPerformance below.
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_follow]/community/postdetail")
    val requestFlow = BuildClientPhase1.getFollowService().getPostDetail(request.toMap())
    requestFlow.collectToResource(
        liveData = viewModel.postDetailLiveData,
        moreData = position,
        keyLogPerformance = "[api_loading][community_follow]/community/postdetail",
        onLoading = onLoading
    )
}
