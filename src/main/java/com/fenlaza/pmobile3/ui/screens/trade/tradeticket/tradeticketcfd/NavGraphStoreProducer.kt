/*
 * Returns the ViewModelStore of the lazily resolved back stack entry, so the ViewModels it holds
 * live as long as that graph entry.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

internal class NavGraphStoreProducer(private val backStackEntry: Lazy<NavBackStackEntry>, private val property: KProperty<*>) : () -> ViewModelStore {
    override fun invoke() = backStackEntry.value.viewModelStore
}
