/*
 * Sends a delete request for a post through TabFollow's post view model. The loading flag goes to
 * TabFollow's progress indicator, and success goes to a callback that removes the row at the
 * captured position.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.PostDetailRequest
import kotlin.jvm.internal.Lambda

internal class TabFollowDeletePostAction(
    private val tabFollow: TabFollow,
    private val post: PostModel,
    private val position: Int
) : Lambda<Unit>(0),
    () -> Unit {

    override fun invoke() {
        tabFollow.mPostViewModel.deletePost(
            PostDetailRequest(
                post.postId ?: "",
                post.group?.groupId ?: ""
            ),
            position,
            TabFollowProgressCallback(tabFollow),
            TabFollowDeletePostCallback(tabFollow, position)
        )
    }
}
