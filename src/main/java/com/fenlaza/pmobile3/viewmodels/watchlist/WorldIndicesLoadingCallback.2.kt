package com.fenlaza.pmobile3.viewmodels.watchlist

/**
 * Ignores loading state changes, for callers that show no loading indicator.
 */
internal object WorldIndicesLoadingCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
