/*
 * Chooses the ViewModel factory from the supplied producer's result, falling back to the default
 * factory of the lazily resolved back-stack entry.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavGraphFactoryProducer(
    private val factoryProducer : (() -> ViewModelProvider.Factory?)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata : KProperty<*>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The lazy entry is only read when the producer is absent or returns null.
     */
    override fun invoke()  : ViewModelProvider.Factory = factoryProducer?.invoke()
        ?: backStackEntry.value.defaultViewModelProviderFactory
}
