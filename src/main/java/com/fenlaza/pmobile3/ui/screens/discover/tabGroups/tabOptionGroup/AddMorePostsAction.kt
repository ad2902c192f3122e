/*
 * Callback for a further page of posts: it logs how many items the API returned and appends them
 * to the owning TabSearchTopicToPost's list adapter.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostResponse

import timber.log.Timber

internal class AddMorePostsAction(private val post: TabSearchTopicToPost) : (PostResponse?) -> Unit {
    override fun invoke(response: PostResponse?) {
        Timber.d("LoadMoreScrollListener: api items = ${response?.data?.response?.size ?: 0}")
        // A null response or missing data appends an empty list rather than skipping the call.
        post.mPostListAdapter?.addMoreItems(response?.data?.response ?: emptyList())
    }
}
