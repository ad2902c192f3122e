/*
 * Tells the adapter to refresh the like state of the post at the captured row. It yields null when
 * there is no adapter.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import kotlin.jvm.internal.Lambda

internal class TabFollowLikePostUpdater(
    private val tabFollow: TabFollow,
    private val position: Int
) : Lambda<Unit?>(0),
    () -> Unit? {

    override fun invoke(): Unit? = tabFollow.mPostListAdapter?.onUpdateLikePost(position)
}
