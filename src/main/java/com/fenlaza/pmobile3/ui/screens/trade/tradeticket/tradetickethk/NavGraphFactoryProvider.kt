/*
 * Chooses a ViewModel factory: the caller's producer when one is given, otherwise the default
 * factory of a lazily resolved back stack entry.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradetickethk

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavGraphFactoryProvider(
    val factoryProducer: (() -> ViewModelProvider.Factory)?,
    val backStackEntry: Lazy<NavBackStackEntry>,
    val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {

    /**
     * The lazy entry is read only when factoryProducer is null; backStackEntryMetadata is never
     * used here.
     */
    override fun invoke(): ViewModelProvider.Factory = factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
}
