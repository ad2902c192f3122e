package com.fenlaza.pmobile3.ui.screens.watchlists

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [WatchListScreen.showShimmerLoading] created in refreshWlData.
 */

internal class RefreshWlDataShimmerReference1(screen: WatchListScreen) : FunctionReferenceImpl(
    1, screen, WatchListScreen::class.java, "showShimmerLoading",
    "showShimmerLoading(Z)V", 0
), (Boolean) -> Unit {
    /**
     * The receiver is the screen passed in, so the cast always holds; the flag goes straight to
     * showShimmerLoading.
     */
    override fun invoke(p1: Boolean) {
        (this.receiver as WatchListScreen).showShimmerLoading(p1)

    }
}
