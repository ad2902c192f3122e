/*
 * Resets the adapter's items, then asks TabFollow to add its first post if needed, in that order.
 * A null adapter skips the reset, but the add step still runs.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import kotlin.jvm.internal.Lambda

internal class TabFollowResetObserver(private val tabFollow: TabFollow) : Lambda<Unit>(0),
    () -> Unit {

    override fun invoke() {
        tabFollow.mPostListAdapter?.resetItems()
        tabFollow.addFirstPostIfNeed()
    }
}
