/*
 * Fetches the counter for a search tag and collects it into viewModel.tagCounterLiveData. A
 * performance trace is started under the key also given to collectToResource, and no loading
 * callback is passed.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource

suspend fun loadTagCounter(
    tag: String,
    viewModel: FollowViewModel
) {
    FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][community_follow]/global/counter/search")
    val requestFlow = BuildClientPhase1.getFollowService().getTagCounter(keyword = tag)
    requestFlow.collectToResource(
        liveData = viewModel.tagCounterLiveData,
        keyLogPerformance = "[api_loading][community_follow]/global/counter/search"
    )
}
