package com.fenlaza.pmobile3.viewmodels.news

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostData
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostResponse
import kotlinx.coroutines.flow.FlowCollector

// Forwards the post data of each response, or an empty PostData when it is missing.
internal class PostsCounterMapCollector(
    private val collector: FlowCollector<PostData>,
) : FlowCollector<PostResponse> {
    /**
     * A missing data field becomes a default PostData, so downstream never receives null.
     */
    override suspend fun emit(value: PostResponse) {
        collector.emit(value.data ?: PostData())
    }
}
