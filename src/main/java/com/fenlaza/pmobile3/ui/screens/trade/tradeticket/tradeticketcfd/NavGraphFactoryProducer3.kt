/*
 * Uses the supplied factory producer when it is non-null. Otherwise it falls back to the
 * navigation back stack entry's default ViewModel factory.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

internal class NavGraphFactoryProducer3(private val factoryProducer: (() -> ViewModelProvider.Factory)?, private val backStackEntry: Lazy<NavBackStackEntry>, private val property: KProperty<*>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A null producer forces the Lazy entry to resolve here, so the back stack lookup happens
        // at this call.
        return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
