package com.fenlaza.pmobile3.viewmodels.watchlist

/**
 * Named no-op loading callback for [WatchListViewModel.getWorldIndices].
 */
internal object WorldIndicesLoadingCallback : (Boolean) -> Unit {
    /**
     * Discards the loading flag so world indices load without a progress indicator.
     */
    override fun invoke(p1: Boolean) = Unit
}
