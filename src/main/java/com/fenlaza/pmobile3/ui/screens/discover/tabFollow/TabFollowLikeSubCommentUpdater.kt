/*
 * Tells the adapter to refresh the like state of a sub-comment. It passes both the row position
 * and the sub-comment index, and returns null when there is no adapter.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import kotlin.jvm.internal.Lambda

internal class TabFollowLikeSubCommentUpdater(
    private val tabFollow: TabFollow,
    private val position: Int,
    private val positionSubComment: Int
) : Lambda<Unit?>(0),
    () -> Unit? {

    override fun invoke(): Unit? =
        tabFollow.mPostListAdapter?.onUpdateLikeComment(position, positionSubComment)
}
