package com.fenlaza.pmobile3.viewmodels.watchlist

/**
 * Named no-op loading callback for [WatchListDataListLoad].
 */
internal object WatchListDataListLoadingCallback : (Boolean) -> Unit {
    /**
     * Ignores the loading flag; used where no progress indicator is wanted.
     */
    override fun invoke(p1: Boolean) = Unit
}
