/*
 * Gives the ViewModelStore owned by the back stack entry, resolving the Lazy entry on first call,
 * so ViewModels are scoped to that navigation graph.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

internal class NavGraphStoreProducer2(private val backStackEntry: Lazy<NavBackStackEntry>, private val property: KProperty<*>) : () -> ViewModelStore {
    override fun invoke() = backStackEntry.value.viewModelStore
}
