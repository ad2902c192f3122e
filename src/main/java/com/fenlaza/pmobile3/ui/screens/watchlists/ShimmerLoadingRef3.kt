/*
 * Turns the shimmer loading on or off by passing the flag to showShimmerLoading.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

class ShimmerLoadingRef3(private val watchListScreen: WatchListScreen): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        watchListScreen.showShimmerLoading(p1)
    }
}
