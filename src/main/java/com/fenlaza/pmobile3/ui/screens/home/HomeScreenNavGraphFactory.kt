/*
 * Supplies a ViewModel factory lazily: the given producer's factory if present, otherwise the back
 * stack entry's default factory.
 */
package com.fenlaza.pmobile3.ui.screens.home

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class HomeScreenNavGraphFactory(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        factoryProducer?.invoke()?.let { return it }
        // The lazy entry is read only when no producer was passed.
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
