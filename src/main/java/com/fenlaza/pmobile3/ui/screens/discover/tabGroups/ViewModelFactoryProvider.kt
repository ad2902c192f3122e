package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty

class ViewModelFactoryProvider(
    private val factoryProducer: Function0<ViewModelProvider.Factory?>?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The lazy entry is resolved only when the producer is absent or returns null, so a non-null
     * factory skips the back stack lookup.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Falls back to the back stack entry's default factory when no producer is given or it yields null
        return factoryProducer?.invoke()
            ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
