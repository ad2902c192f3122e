/*
 * Supplies a new ScrollNewsAdapter, built with no arguments, on each call.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import com.fenlaza.pmobile3.adapter.ScrollNewsAdapter

internal object WatchListTabScrollNewsAdapterFactory : () -> ScrollNewsAdapter {
    override fun invoke() = ScrollNewsAdapter()
}
