/*
 * Callback holding both a row position and a sub-comment position, passed together to the
 * adapter's onUpdateLikeComment.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

internal class UpdateLikeSubCommentSecondAction(
    private val bookmarks: TabBookmarks,
    private val position: Int,
    private val positionSubComment: Int
) :
    () -> Unit {
    override fun invoke() {
        bookmarks.followAdapter?.onUpdateLikeComment(position, positionSubComment)
    }
}
