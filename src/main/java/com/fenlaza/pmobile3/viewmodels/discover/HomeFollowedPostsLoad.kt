/*
 * Loads one page of followed posts for the home page. It starts a performance trace under its own
 * tag, maps the service flow while dropping posts without content, and collects the result into
 * the view model's home post-list live data.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.PostRequest

internal class HomeFollowedPostsLoad(
  private val page: Int,
  private val pageSize: Int?,
  private val isShowResource: Boolean?,
  private val viewModel: FollowViewModel,
) {
  suspend fun run() {
    val getPostListRequest = PostRequest(
      page = page,
      pageSize = pageSize ?: 10,
      isShowResource = isShowResource
    )
    val tag = "[api_loading][homePage]/community/followedwall"
    FirebasePerformanceManager.createAndStartTracePerformance(tag)
    val flow = HomeFollowedPostsMappingFlow(
      BuildClientPhase1.getFollowService()
        .getFollowedPosts(getPostListRequest.toMap())
    )
    flow.collectToResource(viewModel.postListHomeLiveData, page, keyLogPerformance = tag)
  }
}
