/*
 * Runs once a post-delete request completes on the follow tab. It removes the post from the
 * adapter, shows a deleted toast when an activity is attached, and always asks TabFollow to show
 * its empty state.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.app.Activity
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.network.request.PostDetailRequest
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import kotlin.jvm.internal.Lambda

internal class TabFollowDeletePostCallback(
    private val tabFollow: TabFollow,
    private val position: Int
) : Lambda<Unit>(1),
    (PostDetailRequest) -> Unit {

    override fun invoke(it: PostDetailRequest) {
        // Uses the position captured when this callback was built, not one read from the request.
        tabFollow.mPostListAdapter?.removeItem(position)
        (tabFollow.activity as? Activity)?.showCustomToast(
            tabFollow.getString(R.string.postDeletedLabel)
        )
        tabFollow.showEmptyState()
    }
}
