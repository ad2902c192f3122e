/*
 * Asks the tab's post view model to delete one post, passing along its list position and routing
 * progress to the tab's progress indicator.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.PostDetailRequest

internal class TabGroupDeletePost(
    private val tabGroup: TabGroup,
    private val post: PostModel,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        tabGroup.mPostViewModel.deletePost(
            PostDetailRequest(
                post.postId ?: "", post.group?.groupId ?: ""
            ),
            position,
            TabGroupProgress(tabGroup)
        )
    }
}
