/*
 * Reads the back stack entry's ViewModelStore when invoked, forcing the Lazy entry to resolve, so
 * ViewModels share that navigation graph's lifetime.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

internal class NavGraphStoreProducer3(private val backStackEntry: Lazy<NavBackStackEntry>, private val property: KProperty<*>) : () -> ViewModelStore {
    override fun invoke() = backStackEntry.value.viewModelStore
}
