/*
 * Gives out the view model store of a lazily obtained navigation back stack entry.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class NavGraphStoreProvider8(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>,
) : () -> ViewModelStore {
    /**
     * Reading value resolves the lazy only once, so every call returns the store of one entry.
     */
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
