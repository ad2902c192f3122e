/*
 * Callback holding a row position that asks the bookmarks adapter to update that row's comment
 * like state.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

internal class UpdateLikeCommentSecondAction(private val bookmarks: TabBookmarks, private val position: Int) :
    () -> Unit {
    override fun invoke() {
        bookmarks.followAdapter?.onUpdateLikeComment(position)
    }
}
