/*
 * Captures a comment and an optional sub-comment so that hiding them can run later through the
 * screen's hideComment.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel

class HideCommentAction(private val screen: PostDetailScreen, private val comment: CommentModel, private val subComment: CommentModel? ) :
    Function0<Unit> {
    override fun invoke() {
        screen.hideComment(comment, subComment)
    }
}
