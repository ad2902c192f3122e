/*
 * Flips a post's saved flag locally, then asks the parent tab's shared post view model to sync the
 * bookmark change.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.ui.screens.auth.login.account.AccountInfoTab

internal class BookmarkToggleAction(private val post: PostModel, private val bookmarks: TabBookmarks) : Function0<Unit?> {
    override fun invoke(): Unit? {
        // A null flag counts as unsaved, so the first toggle sets it to true.
        post.isSaved = !(post.isSaved ?: false)
        // Nothing is sent when the parent is not an AccountInfoTab or its view model is null.
        return (bookmarks.parentFragment as? AccountInfoTab)?.mPostShareViewModel?.changePostBookmark(post)
    }
}
