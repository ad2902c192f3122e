/*
 * Forwards each boolean to the tab to show or hide its shimmer loading placeholder.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

internal class WatchListTabShimmerToggle(private val tab: WatchListTab) : (Boolean) -> Unit {
    override fun invoke(isShowShimmerLoading: Boolean) {
        tab.showShimmerLoading(isShowShimmerLoading)
    }
}
