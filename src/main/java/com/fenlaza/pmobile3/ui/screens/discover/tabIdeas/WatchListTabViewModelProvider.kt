/*
 * Creates a fresh WatchListTabViewModel over AppApplication.instance on each call; it keeps no
 * instance, so any caching is up to the caller.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel

object WatchListTabViewModelProvider : () -> WatchListTabViewModel {
    override fun invoke(): WatchListTabViewModel {
        return WatchListTabViewModel(AppApplication.instance)
    }
}
