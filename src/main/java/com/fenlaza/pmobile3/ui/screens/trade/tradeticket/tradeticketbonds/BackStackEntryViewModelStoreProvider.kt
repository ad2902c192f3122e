/*
 * Supplies the ViewModelStore of a navigation back stack entry, so view models are scoped to that
 * entry.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class BackStackEntryViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    @Suppress("UNUSED_PARAMETER") private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy entry on first use, not when this object is built.
        return backStackEntry.value.viewModelStore
    }
}
