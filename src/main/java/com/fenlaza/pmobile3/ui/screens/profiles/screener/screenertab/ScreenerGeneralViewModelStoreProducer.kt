package com.fenlaza.pmobile3.ui.screens.profiles.screener.screenertab

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

/**
 * Supplies the view model store of the nav graph back stack entry.
 */
class ScreenerGeneralViewModelStoreProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>?
) : () -> ViewModelStore
{
    // Reading the lazy value here is the first point where the back stack entry lookup actually
    // runs, so view models share the graph's lifetime.
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
