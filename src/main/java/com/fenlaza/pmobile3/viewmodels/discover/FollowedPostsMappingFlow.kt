/*
 * Wraps a response flow so that collecting it yields post lists. Each collect call runs the source
 * flow through a new FollowedPostsMappingCollector.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowedPostsMappingFlow(
  private val flow: Flow<PostResponse>,
): Flow<List<PostModel>> {
  override suspend fun collect(collector: FlowCollector<List<PostModel>>) {
    flow.collect(FollowedPostsMappingCollector(collector))
  }
}
