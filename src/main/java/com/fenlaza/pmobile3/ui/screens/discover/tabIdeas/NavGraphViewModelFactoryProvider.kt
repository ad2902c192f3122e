/*
 * Picks the ViewModel factory for a navigation-graph scope: the producer's factory when the
 * producer exists and returns non-null, otherwise the back stack entry's default factory.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class NavGraphViewModelFactoryProvider(
    private val factoryProducer: (() -> ViewModelProvider.Factory?)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Only the fallback reads backStackEntry.value, so the lazy lookup runs just in that case.
        return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
