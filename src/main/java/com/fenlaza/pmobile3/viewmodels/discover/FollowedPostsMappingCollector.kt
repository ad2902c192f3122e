/*
 * Adapts a collector of post lists to take responses, forwarding each response's post list, or an
 * empty list when data or its response is null.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostResponse

import kotlinx.coroutines.flow.FlowCollector

class FollowedPostsMappingCollector(
  private val collector: FlowCollector<List<PostModel>>,
): FlowCollector<PostResponse> {
  override suspend fun emit(value: PostResponse) {
    val list = value.data?.response.orEmpty()
    collector.emit(list)
  }
}
