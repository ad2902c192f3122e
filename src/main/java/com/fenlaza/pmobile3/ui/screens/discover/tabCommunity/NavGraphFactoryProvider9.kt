/*
 * Picks a ViewModel factory: the caller's producer when one is given, otherwise the default
 * factory of the lazily resolved back stack entry.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

private class NavGraphFactoryProvider9(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The entry is resolved only when no producer is given, so a supplied producer never
        // triggers the lookup.
        return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
