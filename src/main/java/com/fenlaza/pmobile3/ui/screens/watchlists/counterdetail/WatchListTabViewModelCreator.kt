/*
 * Builds a new watch-list tab view model from the application instance on every invocation, acting
 * as a factory function.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel

internal object WatchListTabViewModelCreator : () -> WatchListTabViewModel {

    override fun invoke(): WatchListTabViewModel =
        WatchListTabViewModel(AppApplication.instance)
}
