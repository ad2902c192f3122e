package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

/**
 * Supplies a ViewModel factory. The lazy back stack entry is resolved only when no producer is
 * given.
 */
class NavGraphFactoryProducer6(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>,
) : () -> ViewModelProvider.Factory {
    // Falls back to the back stack entry's default factory when no producer is given or it yields null
    override fun invoke(): ViewModelProvider.Factory =
        factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
}
