/*
 * Forwards each response's posts to a post-list collector, keeping only posts whose content passes
 * isNotNullOrEmpty. A null data or response yields an empty list.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostResponse

import kotlinx.coroutines.flow.FlowCollector

class HomeFollowedPostsMappingCollector(
  private val collector: FlowCollector<List<PostModel>>,
): FlowCollector<PostResponse> {
  override suspend fun emit(value: PostResponse) {
    val list = value.data?.response?.filter { it.content.isNotNullOrEmpty() }.orEmpty()
    collector.emit(list)
  }
}
