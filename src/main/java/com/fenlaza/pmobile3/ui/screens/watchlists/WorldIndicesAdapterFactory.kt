/*
 * Creates world-indices adapters with stable IDs turned on, so the RecyclerView can keep item
 * identity across data changes.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import com.fenlaza.pmobile3.adapter.WorldIndicesWatchListAdapter

object WorldIndicesAdapterFactory: Function0<WorldIndicesWatchListAdapter> {
    override fun invoke(): WorldIndicesWatchListAdapter = WorldIndicesWatchListAdapter().apply {
        setHasStableIds(true)
    }
}
