/*
 * Returns the view-model store of a lazily resolved back-stack entry, so view models share that
 * graph's lifetime; reading forces the lookup.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavGraphBackStackViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {

    override fun invoke() = backStackEntry.value.viewModelStore
}
