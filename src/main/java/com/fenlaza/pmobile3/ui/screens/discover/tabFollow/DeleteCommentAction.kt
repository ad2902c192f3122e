/*
 * Wraps a deferred delete of a comment and sub-comment pair as a no-argument callback; when
 * invoked, it calls the screen's deleteComment.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel

internal class DeleteCommentAction(
    private val screen: PostDetailScreen,
    private val comment: CommentModel,
    private val subComment: CommentModel,
) : Function0<Unit> {
    override fun invoke() {
        screen.deleteComment(comment, subComment)
    }
}
