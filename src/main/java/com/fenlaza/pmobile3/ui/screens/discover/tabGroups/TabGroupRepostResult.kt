/*
 * After a repost returns, updates the row's repost value, calls repostWrite, and publishes the
 * reposted post as a fragment result on the activity.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse

internal class TabGroupRepostResult(
    private val tabGroup: TabGroup
) : Function2<PostDetailResponse?, Any?, Unit> {
    override fun invoke(response: PostDetailResponse?, position: Any?) {
        // The position must be an Int or the cast throws before any later step runs.
        tabGroup.followAdapter?.updateValueRepost(position as Int)
        tabGroup.repostWrite()
        // Pass the reposted post on as a fragment result of the activity
        tabGroup.activity?.supportFragmentManager?.setFragmentResult(
            "KEY_UPDATE_FOLLOW_AFTER_REPOST_IN_GROUP",
            bundleOf("BUNDLE_ARG_REPOST" to response?.data)
        )
    }
}
