/*
 * Passes loading-state changes to the fragment's shimmer, but only for page 1, so later pages show
 * no shimmer.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

private class ShimmerLoadingHandler(
    private val page: Int,
    private val bookmarks: TabBookmarks
) : (Boolean) -> Unit {
    override fun invoke(isShowing: Boolean) {
        if (page == 1)
            bookmarks.showShimmerLoading(isShowing)
    }
}
