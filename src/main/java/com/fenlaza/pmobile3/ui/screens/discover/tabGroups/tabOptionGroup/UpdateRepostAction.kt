/*
 * Repost success callback that updates the repost value of the row whose Int position is the
 * extra, then calls repostWrite on the screen.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse

internal class UpdateRepostAction(private val post: TabSearchTopicToPost) : (PostDetailResponse?, Any?) -> Unit {
    override fun invoke(response: PostDetailResponse?, extra: Any?) {
        post.mPostListAdapter?.updateValueRepost(extra as Int)
        post.repostWrite()
    }
}
