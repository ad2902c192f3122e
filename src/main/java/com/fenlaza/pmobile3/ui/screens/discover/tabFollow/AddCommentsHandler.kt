/*
 * Appends a loaded batch of comments to the screen's comment adapter, treating a null list as
 * empty, then refreshes the no-comment state and the total count.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel

internal class AddCommentsHandler(
    private val screen: PostDetailScreen,
) : Function1<List<CommentModel>?, Unit> {
    override fun invoke(listComments: List<CommentModel>?) {
        screen.mAdapterComment?.addMoreItems(listComments.orEmpty())
        screen.checkShowNoComment()
        screen.setTotalCommentBegin()
    }
}
