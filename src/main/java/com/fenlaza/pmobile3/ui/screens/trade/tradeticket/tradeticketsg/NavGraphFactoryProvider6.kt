/*
 * Returns factoryProducer's factory when one was supplied, else the default factory of the back
 * stack entry. That entry is resolved lazily, and only on this fallback.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketsg

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class NavGraphFactoryProvider6(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factoryProducer?.invoke()
            ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
