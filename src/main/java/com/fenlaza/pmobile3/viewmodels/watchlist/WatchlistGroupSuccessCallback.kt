/*
 * Lets an optional no-argument callback stand where a list callback is needed; the list is
 * ignored.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

internal class WatchlistGroupSuccessCallback(
    private val onSuccess: (() -> Unit)?
) : ((List<WatchlistData>) -> Unit) {
    override fun invoke(list: List<WatchlistData>) {
        onSuccess?.invoke()
    }
}
