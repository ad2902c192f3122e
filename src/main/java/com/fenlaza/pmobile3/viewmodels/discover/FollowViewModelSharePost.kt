/*
 * Shares a post through the follow service under a Firebase performance trace, and collects the
 * result into repostLiveData.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.RepostModelRequest

internal suspend fun FollowViewModel.sendSharePost(request: RepostModelRequest, position: Int) {
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_follow]/community/sharepost")
    // The list position is passed as moreData so that it goes with the result, and the trace name
    // is given again as keyLogPerformance.
    BuildClientPhase1.getFollowService()
        .sharePost(request.toMap())
        .collectToResource(repostLiveData, moreData = position,
            keyLogPerformance = "[api_loading][community_follow]/community/sharepost",
        )
}
