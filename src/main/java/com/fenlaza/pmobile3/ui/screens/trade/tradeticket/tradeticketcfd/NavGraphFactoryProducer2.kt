/*
 * Returns the caller's factory if a producer was given, otherwise the default ViewModel factory of
 * the lazily resolved back stack entry.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

internal class NavGraphFactoryProducer2(private val factoryProducer: (() -> ViewModelProvider.Factory)?, private val backStackEntry: Lazy<NavBackStackEntry>, private val property: KProperty<*>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading backStackEntry.value on this fallback path is what first triggers the back stack
        // lookup.
        return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
