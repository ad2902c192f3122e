/*
 * Yields the ViewModelStore of a lazily resolved navigation back stack entry, so ViewModels kept
 * there share that entry's lifetime; the first call performs the lazy lookup.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class NavGraphViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val backStackEntry = backStackEntry.value
        return backStackEntry.viewModelStore
    }
}
