/*
 * Same as TabFollowLikePostUpdater: it refreshes the post like state at the captured row, or
 * yields null without an adapter.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import kotlin.jvm.internal.Lambda

internal class TabFollowLikePostUpdaterAlt(
    private val tabFollow: TabFollow,
    private val position: Int
) : Lambda<Unit?>(0),
    () -> Unit? {

    override fun invoke(): Unit? = tabFollow.mPostListAdapter?.onUpdateLikePost(position)
}
