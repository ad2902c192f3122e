/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry, so view models share that
 * entry's scope.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradetickethk

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavGraphViewModelStoreProvider(
    val backStackEntry: Lazy<NavBackStackEntry>,
    val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {

    /**
     * The first call resolves the entry; later calls reuse the cached entry.
     */
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
