package com.fenlaza.pmobile3.ui.screens.profiles.screener.screenertab

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

/**
 * Supplies the given factory, or falls back to the default factory of the nav graph back stack entry.
 */
class ScreenerGeneralFactoryProducer(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>?
) : () -> ViewModelProvider.Factory
{
    // A non-null factory producer short-circuits; otherwise the entry's default factory is used,
    // which forces the same lazy back stack entry as the store.
    override fun invoke(): ViewModelProvider.Factory {
        factoryProducer?.let {
            return it.invoke()
        }
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
