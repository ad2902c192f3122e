/*
 * Returns the ViewModelStore of the lazily resolved back stack entry, so ViewModels are scoped to
 * that entry; later calls reuse the cached entry.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class NavGraphStore1(
    private val backStackEntry: kotlin.Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    override fun invoke() = backStackEntry.value.viewModelStore
}
