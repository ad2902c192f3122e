/*
 * Handles one page of the user's posts by appending only the active ones to the adapter, then
 * refreshing the empty view.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import com.fenlaza.pmobile3.constant.PostStatus
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostResponse

internal class AddActivePostsCallback(
    private val profile: TabPostsProfile
) : (PostResponse?) -> Unit {
    override fun invoke(response: PostResponse?) {
        // A null response or missing data appends an empty list, and the empty-view check still
        // runs.
        profile.followAdapter?.addMoreItems(
            response?.data?.response?.filter {
                it.status == PostStatus.ACTIVE.status
            } ?: emptyList()
        )
        profile.checkEmptyView()
    }
}
