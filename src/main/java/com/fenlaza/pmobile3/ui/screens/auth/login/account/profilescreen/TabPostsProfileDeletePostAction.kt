/*
 * Sends a delete request for a post shown at a list position and, when it completes, hands the
 * request to DeletePostCompletedCallback.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.PostDetailRequest

internal class TabPostsProfileDeletePostAction(
    private val post: PostModel,
    private val profile: TabPostsProfile,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Nothing is deleted when the post id or the group id is present but empty
        if (post.postId?.isEmpty() != true && post.group?.groupId?.isEmpty() != true) {
            // A null post or group id still passes the check above and is sent as an empty string
            // instead.
            profile.mPostViewModel.deletePost(
                PostDetailRequest(
                    post.postId ?: "",
                    post.group?.groupId ?: ""
                ),
                position
            ) { DeletePostCompletedCallback(profile, post)(it) }
        }
    }
}
