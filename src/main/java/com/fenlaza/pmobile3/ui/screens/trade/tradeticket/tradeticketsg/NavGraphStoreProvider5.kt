/*
 * Gives the back stack entry's ViewModelStore, resolving the Lazy entry on first use. ViewModels
 * stored there are tied to that entry's lifetime.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class NavGraphStoreProvider5(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
