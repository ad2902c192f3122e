/*
 * Updates the repost value of the row whose Int position is passed in data, then calls the
 * fragment's repostWrite.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse

internal class RepostHandler(private val bookmarks: TabBookmarks) :
    (PostDetailResponse?, Any?) -> Unit {
    override fun invoke(repost: PostDetailResponse?, data: Any?) {
        bookmarks.followAdapter?.updateValueRepost(data as Int)
        bookmarks.repostWrite()
    }
}
