/*
 * Picks the factory for a ViewModel scoped to a navigation graph. A caller-supplied producer is
 * used when present, otherwise the back stack entry's default factory.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

internal class NavGraphFactoryProducer(private val factoryProducer: (() -> ViewModelProvider.Factory)?, private val backStackEntry: Lazy<NavBackStackEntry>, private val property: KProperty<*>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The entry is resolved here only when factoryProducer is null, because that is the only
        // time backStackEntry.value is read.
        return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
