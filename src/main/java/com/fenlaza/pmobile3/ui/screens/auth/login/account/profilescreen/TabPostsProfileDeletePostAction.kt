package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.PostDetailRequest

internal class TabPostsProfileDeletePostAction(
    private val post: PostModel,
    private val profile: TabPostsProfile,
    private val position: Int
) : () -> Unit {
    /**
     * A null or empty post id fails this check and no request is sent.
     */
    override fun invoke() {
        // Nothing is deleted when the post id is missing or empty, or the group id is present but empty
        if (!post.postId.isNullOrEmpty() && post.group?.groupId?.isEmpty() != true) {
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
