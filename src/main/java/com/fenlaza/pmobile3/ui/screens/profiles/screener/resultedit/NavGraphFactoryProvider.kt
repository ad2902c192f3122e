/*
 * Supplies a ViewModel factory: the producer's result if the producer and its result are both
 * non-null, or else the back-stack entry's default factory, the only path that resolves the lazy
 * entry.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.resultedit

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

internal class NavGraphFactoryProvider(
    private val factoryProducer: (() -> ViewModelProvider.Factory?)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
