/*
 * Chooses a ViewModel factory: the supplied factoryProducer when one is given, otherwise the
 * default factory of the back stack entry.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class BackStackEntryFactoryProducer3(
    val factoryProducer: (() -> ViewModelProvider.Factory)?,
    val backStackEntry: Lazy<NavBackStackEntry>,
    val property: KProperty<*>
    ): (() -> ViewModelProvider.Factory
) {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy back stack entry is only resolved here when factoryProducer is null, so a
        // supplied producer avoids any navigation lookup.
        return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
