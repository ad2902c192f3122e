/*
 * Wraps a response flow for the home feed. Each collect call runs the source flow through a new
 * HomeFollowedPostsMappingCollector, so collectors receive filtered post lists.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeFollowedPostsMappingFlow(
  private val flow: Flow<PostResponse>,
): Flow<List<PostModel>> {
  override suspend fun collect(collector: FlowCollector<List<PostModel>>) {
    flow.collect(HomeFollowedPostsMappingCollector(collector))
  }
}
