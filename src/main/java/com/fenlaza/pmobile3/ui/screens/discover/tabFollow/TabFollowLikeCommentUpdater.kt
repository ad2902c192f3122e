/*
 * Takes no arguments and tells the adapter to refresh the like state of the comment at the
 * captured row. It returns null when there is no adapter.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import kotlin.jvm.internal.Lambda

internal class TabFollowLikeCommentUpdater(
    private val tabFollow: TabFollow,
    private val position: Int
) : Lambda<Unit?>(0),
    () -> Unit? {

    override fun invoke(): Unit? {
        return tabFollow.mPostListAdapter?.onUpdateLikeComment(position)
    }
}
