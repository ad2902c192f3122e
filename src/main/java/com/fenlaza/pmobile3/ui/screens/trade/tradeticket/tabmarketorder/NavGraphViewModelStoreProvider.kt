package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

/**
 * Supplies the ViewModelStore of the nav graph's back stack entry.
 */
class NavGraphViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val property: KProperty<*>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the Lazy value resolves the back stack entry on first use only. ViewModels then
        // share the graph's lifetime.
        return backStackEntry.value.viewModelStore
    }
}
