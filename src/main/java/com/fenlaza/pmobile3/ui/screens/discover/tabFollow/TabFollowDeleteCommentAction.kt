/*
 * Holds a post and one of its comments. When invoked with no arguments, it passes both to
 * TabFollow.deleteComment.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import kotlin.jvm.internal.Lambda

internal class TabFollowDeleteCommentAction(
    private val tabFollow: TabFollow,
    private val post: PostModel,
    private val comment: CommentModel
) : Lambda<Unit>(0),
    () -> Unit {

    override fun invoke() {
        tabFollow.deleteComment(post, comment)
    }
}
