/*
 * Singleton creator function that builds a new ChartPhillipViewModel on every call.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import com.fenlaza.pmobile3.viewmodels.watchlist.ChartPhillipViewModel

object ChartPhillipViewModelCreator : () -> ChartPhillipViewModel {
    override fun invoke(): ChartPhillipViewModel =
        ChartPhillipViewModel()
}
