/*
 * Requests users for a tag from the follow service and collects the result into tagUserLiveData,
 * with the tag sent as the request's searchString.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.TagUserRequest

internal suspend fun FollowViewModel.loadTagUser(tag: String) {
    BuildClientPhase1.getFollowService()
        .getTagUsers(TagUserRequest(searchString = tag).toMap())
        .collectToResource(tagUserLiveData)
}
