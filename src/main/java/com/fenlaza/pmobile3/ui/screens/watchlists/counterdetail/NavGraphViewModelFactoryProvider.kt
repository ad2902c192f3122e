/*
 * Chooses a view-model factory: the supplied producer's result when both it and its result are
 * non-null, otherwise the lazily resolved back-stack entry's default factory.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavGraphViewModelFactoryProvider(
    private val factoryProducer: (() -> ViewModelProvider.Factory?)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {

    override fun invoke() = factoryProducer?.invoke()
        ?: backStackEntry.value.defaultViewModelProviderFactory
}
