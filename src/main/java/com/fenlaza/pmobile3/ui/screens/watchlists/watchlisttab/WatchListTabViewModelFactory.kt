/*
 * Builds the view model factory for WatchListTabViewModel from the application singleton, creating
 * a fresh factory on each call.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import androidx.lifecycle.ViewModelProvider
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel

internal object WatchListTabViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke() = WatchListTabViewModel.viewModelFactory(AppApplication.instance)
}
