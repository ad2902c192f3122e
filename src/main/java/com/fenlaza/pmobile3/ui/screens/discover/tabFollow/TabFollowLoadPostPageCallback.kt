/*
 * Passes the loading flag to the shimmer placeholder only for the first page. For example, loading
 * page 2 leaves the shimmer as it is.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import kotlin.jvm.internal.Lambda

internal class TabFollowLoadPostPageCallback(
    private val page: Int,
    private val tabFollow: TabFollow
) : Lambda<Unit>(1),
    (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        if (page == 1) {
            tabFollow.showShimmerLoading(loading)
        }
    }
}
