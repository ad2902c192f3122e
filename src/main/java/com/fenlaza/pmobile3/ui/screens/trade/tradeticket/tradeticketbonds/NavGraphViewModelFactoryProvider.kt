/*
 * Chooses the ViewModel factory for a navigation-graph scope: a non-null factoryProducer's result
 * is used as is; otherwise the lazily held back-stack entry is resolved and its default factory
 * returned.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavGraphViewModelFactoryProvider(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        factoryProducer?.invoke()
            ?: backStackEntry.value.defaultViewModelProviderFactory
}
