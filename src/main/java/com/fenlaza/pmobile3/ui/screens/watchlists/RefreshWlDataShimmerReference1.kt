package com.fenlaza.pmobile3.ui.screens.watchlists

/**
 * Bound reference to [WatchListScreen.showShimmerLoading] created in refreshWlData.
 */

internal class RefreshWlDataShimmerReference1(private val screen: WatchListScreen) : (Boolean) -> Unit {
    /**
     * The receiver is the screen passed in, so the cast always holds; the flag goes straight to
     * showShimmerLoading.
     */
    override fun invoke(p1: Boolean) {
        screen.showShimmerLoading(p1)

    }
}
