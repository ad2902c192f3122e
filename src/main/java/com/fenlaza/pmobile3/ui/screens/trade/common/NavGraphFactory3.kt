/*
 * Chooses the view model factory: the supplied producer wins when present and non-null, else the
 * lazily resolved back stack entry provides its default factory.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class NavGraphFactory3(
    private val factoryProducer: (Function0<ViewModelProvider.Factory?>)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // A null producer and a producer returning null both fall through to the entry.
        return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
