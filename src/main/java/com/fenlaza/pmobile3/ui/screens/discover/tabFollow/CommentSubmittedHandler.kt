/*
 * After a comment is posted, updates the local comment list and the post, then refreshes the
 * counts, resets the input, sends an analytics event and submits a comment event.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel
import com.fenlaza.pmobile3.network.request.CommentPostRequest

internal class CommentSubmittedHandler(
    private val screen: PostDetailScreen,
) : Function2<CommentModel?, Any?, Unit> {
    /**
     * Uses also rather than ?.let, so both updates run even when the body is not a
     * CommentPostRequest and then receive a null request; CommentScrollHandler lets the list
     * update schedule the delayed scroll.
     */
    override fun invoke(modelResponse: CommentModel?, body: Any?) {
        (body as? CommentPostRequest).also { commentPostRequest ->
            screen.updateRcvCommentLocal(
                modelResponse,
                commentPostRequest,
                CommentScrollHandler(screen),
            )
            screen.updatePostComment(modelResponse, commentPostRequest)
        }
        screen.checkShowNoComment()
        screen.resetPostComment()
        screen.notifyPostChanged()
        screen.setTotalCommentBegin()
        screen.sendAppsflyerEvent(modelResponse?.id)
        screen.mFollowViewModel.getMamboCommentPost(
            screen.requireContext(),
            mGroupName = screen.mGroupName
        ).let { mamboModel ->
            screen.mMamboViewModel.onMamboSubmit(mamboModel)
        }
    }
}
