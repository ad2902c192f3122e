/*
 * Yields the ViewModel factory to use: the caller's factoryProducer when one is given, otherwise
 * the default factory of the back stack entry.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class NavGraphFactory2(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: kotlin.Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    /**
     * The elvis branch runs only when factoryProducer is null, so the Lazy entry is resolved only
     * on that path.
     */
    override fun invoke() = factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
}
