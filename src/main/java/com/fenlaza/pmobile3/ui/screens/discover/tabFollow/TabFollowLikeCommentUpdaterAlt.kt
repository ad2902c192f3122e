/*
 * Same behaviour as TabFollowLikeCommentUpdater: it refreshes the like state of the comment at the
 * captured row, or returns null when the adapter is absent.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import kotlin.jvm.internal.Lambda

internal class TabFollowLikeCommentUpdaterAlt(
    private val tabFollow: TabFollow,
    private val position: Int
) : Lambda<Unit?>(0),
    () -> Unit? {

    override fun invoke(): Unit? {
        return tabFollow.mPostListAdapter?.onUpdateLikeComment(position)
    }
}
