/*
 * Passes each loading flag straight to TabFollow's progress indicator. It serves as the progress
 * hook for post deletion.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import kotlin.jvm.internal.Lambda

internal class TabFollowProgressCallback(private val tabFollow: TabFollow) :
    Lambda<Unit>(1),
    (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        tabFollow.showProgressLoading(isLoading)
    }
}
