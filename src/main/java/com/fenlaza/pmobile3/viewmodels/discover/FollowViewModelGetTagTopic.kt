/*
 * Requests topics for a tag from the follow service under a Firebase performance trace, and routes
 * the result into tagTopicLiveData through collectToResource.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.TagTopicRequest

internal suspend fun FollowViewModel.loadTagTopic(tag: String) {
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_follow]/community/topic")
    // The trace name started above is passed again as keyLogPerformance below.
    BuildClientPhase1.getFollowService()
        .getTagTopic(TagTopicRequest(searchString = tag).toMap())
        .collectToResource(
            tagTopicLiveData,
            keyLogPerformance = "[api_loading][community_follow]/community/topic"
        )
}
