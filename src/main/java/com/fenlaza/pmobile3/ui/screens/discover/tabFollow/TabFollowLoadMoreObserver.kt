/*
 * Appends a loaded page of posts to the feed adapter and updates the empty state. It then stops
 * the screen loading performance trace. A null list is treated as empty, so zero items are
 * appended.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class TabFollowLoadMoreObserver(private val tabFollow: TabFollow) :
    Lambda<Unit>(1),
    (List<PostModel>?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: List<PostModel>?) {
        Timber.d("LoadMoreScrollListener: api items = ${list?.size ?: 0}")
        tabFollow.mPostListAdapter?.let {
            if (tabFollow.mIsPostOnYourWall) {
                // On your own wall, posts are first passed to checkDuplicatePost together with
                // mPostFromBundle. The result is cast to List<PostModel> without a type check.
                it.addMoreItems(tabFollow.checkDuplicatePost(tabFollow.mPostFromBundle, list ?: emptyList()) as List<PostModel>)
            } else {
                it.addMoreItems(list ?: emptyList())
            }
        }

        // Runs even when the adapter is null, so the empty state check and the trace stop still
        // happen.
        tabFollow.showEmptyState()
        FirebasePerformanceManager.stopTracePerformance("[screen_loading]community_follow_screen")
    }
}
