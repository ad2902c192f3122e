/*
 * Adapts an optional list callback into a non-null function, so a missing callback becomes a
 * no-op.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist

import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

internal class UpdateSequenceSuccessHandler(private val onSuccess: ((List<WatchlistData>) -> Unit)?) :
    (List<WatchlistData>) -> Unit {
    override fun invoke(value: List<WatchlistData>) {
        onSuccess?.invoke(value)
    }
}
