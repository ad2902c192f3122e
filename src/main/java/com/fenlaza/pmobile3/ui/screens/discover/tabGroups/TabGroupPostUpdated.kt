/*
 * Writes an edited post returned by the server into the row recorded in mCurrentEditPostPosition,
 * then clears that pending position.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse

internal class TabGroupPostUpdated(
    private val tabGroup: TabGroup
) : Function2<PostDetailResponse?, Any?, Unit> {
    override fun invoke(response: PostDetailResponse?, data: Any?) {
        // A null response or null data leaves the pending position untouched.
        val updatedPost = response?.data
        updatedPost?.let {
            // A negative position means no edit is pending, so the result is dropped.
            if (tabGroup.mCurrentEditPostPosition >= 0) {
                tabGroup.followAdapter?.updateItem(
                    tabGroup.mCurrentEditPostPosition, updatedPost, 1
                )
                // Reset to -1 so a repeated result cannot overwrite the same row again.
                tabGroup.mCurrentEditPostPosition = -1
            }
        }
    }
}
