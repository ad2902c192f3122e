/*
 * Same as TabFollowLikeSubCommentUpdater: it passes the row position and the sub-comment index to
 * the adapter's comment like refresh.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import kotlin.jvm.internal.Lambda

internal class TabFollowLikeSubCommentUpdaterAlt(
    private val tabFollow: TabFollow,
    private val position: Int,
    private val positionSubComment: Int
) : Lambda<Unit?>(0),
    () -> Unit? {

    override fun invoke(): Unit? =
        tabFollow.mPostListAdapter?.onUpdateLikeComment(position, positionSubComment)
}
