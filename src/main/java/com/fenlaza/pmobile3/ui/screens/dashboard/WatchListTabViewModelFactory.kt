/*
 * Creates a new WatchListTabViewModel on each call, passing the global AppApplication instance as
 * its constructor argument.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel

object WatchListTabViewModelFactory : () -> WatchListTabViewModel {
    override fun invoke(): WatchListTabViewModel = WatchListTabViewModel(AppApplication.instance)
}
