/*
 * Sends a hide-post request to the follow service under a Firebase performance trace, and collects
 * the result into hidePostLiveData through collectToResource. The caller's loading and success
 * callbacks are passed through unchanged.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.HidePostRequest

internal suspend fun FollowViewModel.sendHidePost(
    createPostModel: HidePostRequest,
    model: Pair<Int, PostModel>,
    onLoading: (Boolean) -> Unit,
    onSuccess: (BaseResponseModel) -> Unit
) {
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_follow]/community/hidepost")

    // The index-and-post pair goes along as moreData with the result, and the trace name is given
    // again as keyLogPerformance.
    BuildClientPhase1.getFollowService()
        .hidePost(createPostModel.toMap())
        .collectToResource(hidePostLiveData, moreData = model,
            keyLogPerformance = "[api_loading][community_follow]/community/hidepost",
            onLoading = onLoading,
            doOnSuccess = onSuccess
        )
}
