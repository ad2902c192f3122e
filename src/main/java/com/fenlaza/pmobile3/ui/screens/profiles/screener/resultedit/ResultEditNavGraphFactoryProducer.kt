package com.fenlaza.pmobile3.ui.screens.profiles.screener.resultedit

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

/**
 * Supplies the given factory, or falls back to the default factory of the nav graph back stack entry.
 */
class ResultEditNavGraphFactoryProducer(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>?
) : () -> ViewModelProvider.Factory
{
    // When a factory producer is given it always wins, and the back stack entry is never resolved,
    // so no nav controller lookup happens.
    override fun invoke(): ViewModelProvider.Factory {
        factoryProducer?.let {
            return it.invoke()
        }
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
