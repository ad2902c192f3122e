/*
 * Supplies the factory that builds WatchListTabViewModel from the application instance.
 */
package com.fenlaza.pmobile3.ui.screens.home

import androidx.lifecycle.ViewModelProvider
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel

internal object WatchListTabViewModelFactory: () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The application instance is read on every invoke, not when this object is first loaded.
        return WatchListTabViewModel.viewModelFactory(AppApplication.instance)
    }
}
