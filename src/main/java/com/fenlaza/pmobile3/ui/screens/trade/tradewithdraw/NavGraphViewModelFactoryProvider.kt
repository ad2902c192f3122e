/*
 * Supplies the factory for a graph-scoped ViewModel: the given producer is used when present.
 * Otherwise the back stack entry's default factory is used, and the lazy entry is resolved only
 * then.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class NavGraphViewModelFactoryProvider(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val it: KProperty<*>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
}
