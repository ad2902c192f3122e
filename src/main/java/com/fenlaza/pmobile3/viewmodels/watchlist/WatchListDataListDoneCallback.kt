package com.fenlaza.pmobile3.viewmodels.watchlist

/**
 * Named no-op done callback for [WatchListDataListLoad].
 */
internal object WatchListDataListDoneCallback : () -> Unit {
    /**
     * Does nothing; kept as a named object so callers can pass a fixed done callback.
     */
    override fun invoke() = Unit
}
