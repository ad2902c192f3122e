/*
 * Sends a like request under a Firebase performance trace, and collects the result into a live
 * data target that depends on the request type.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.LikeRequest
import com.fenlaza.pmobile3.network.request.isForComment

internal suspend fun FollowViewModel.sendLike(
    request: LikeRequest,
    onLoading: (Boolean) -> Unit
) {
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_follow]/community/likepost")

    // A comment like goes to likeCommentLiveData and any other like to likePostLiveData; the
    // request itself goes along as moreData.
    BuildClientPhase1.getFollowService()
        .like(request.toMap())
        .collectToResource(
            if (request.isForComment()) likeCommentLiveData
            else likePostLiveData,
            moreData = request,
            onLoading = onLoading,
            keyLogPerformance = "[api_loading][community_follow]/community/likepost"
        )
}
