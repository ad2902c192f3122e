/*
 * Deletes a post through the follow service and sends the outcome into deletePostLiveData. On
 * success, the caller's callback gets the original request.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.PostDetailRequest

internal suspend fun FollowViewModel.deletePostWork(
    request: PostDetailRequest,
    callback: ((PostDetailRequest) -> Unit)?,
    position: Int = 0,
    onLoading: (Boolean) -> Unit
) {
    // The trace key is the same string as keyLogPerformance below.
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_follow]/community/deletepost")

    // position defaults to 0 and travels with the result as moreData, while the request itself
    // goes to DeletePostCallback.
    BuildClientPhase1.getFollowService()
        .deletePost(request.toMap())
        .collectToResource(
            deletePostLiveData,
            moreData = position,
            keyLogPerformance = "[api_loading][community_follow]/community/deletepost",
            onLoading = onLoading,
            doOnSuccess = DeletePostCallback(callback, request)
        )
}
