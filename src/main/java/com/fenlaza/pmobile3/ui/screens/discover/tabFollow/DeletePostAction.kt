/*
 * Builds a delete request from the post's ids and hands it to the screen's follow view model, with
 * DeletePostCallback run on completion.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.network.request.PostDetailRequest

class DeletePostAction(private val screen: PostDetailScreen, private val post: PostModel) :
    Function0<Unit> {
    override fun invoke() {
        screen.mFollowViewModel.deletePost(
            PostDetailRequest(
                postId = post.postId ?: "",
                groupId = post.group?.groupId ?: ""
            ),
            position = 0,
            callback = DeletePostCallback(screen, post)
        )
    }
}
