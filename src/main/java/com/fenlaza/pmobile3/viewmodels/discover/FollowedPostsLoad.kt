/*
 * Loads one page of followed posts for the community feed. It starts a performance trace, maps the
 * service flow to post lists and collects them into the view model's post-list live data, passing
 * the trace tag and onLoading along.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.FollowPostRequest

internal class FollowedPostsLoad(
  private val page: Int,
  private val pageSize: Int?,
  private val viewModel: FollowViewModel,
  private val onLoading: (Boolean) -> Unit,
) {
  suspend fun run() {
    val getPostListRequest = FollowPostRequest(
      page = page,
      pageSize = pageSize ?: 10
    )
    val tag = "[api_loading][community_follow]/community/followedwall"
    FirebasePerformanceManager.createAndStartTracePerformance(tag)
    val flow = FollowedPostsMappingFlow(
      BuildClientPhase1.getFollowService()
        .getFollowedPosts(getPostListRequest.toMap())
    )
    flow.collectToResource(viewModel.postListLiveData, page, keyLogPerformance = tag, onLoading = onLoading)
  }
}
