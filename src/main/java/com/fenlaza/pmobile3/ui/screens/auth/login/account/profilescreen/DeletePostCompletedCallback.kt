/*
 * Runs after a confirmed deletion: records the deleted post id for the follow tab, then updates
 * the list using the request's id.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.PostDetailRequest

internal class DeletePostCompletedCallback(
    private val profile: TabPostsProfile,
    private val post: PostModel
) : (PostDetailRequest) -> Unit {
    override fun invoke(data: PostDetailRequest) {
        // A null post id is recorded as an empty string.
        profile.mPostViewModel.setPostIdDeleteOnTabFollow(post.postId ?: "")
        profile.updateListPostAfterDelete(data.postId)
    }
}
