package com.fenlaza.pmobile3.ui.screens.home

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty

/**
 * Uses the given factory if any, else the default factory of the nav graph's back stack entry.
 */
class NavGraphFactoryProducer6(
    private val factoryProducer: Function0<ViewModelProvider.Factory>?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // A supplied producer wins; the entry's default factory is used only when it is absent or
        // gives null.
        factoryProducer?.invoke()?.let {
            return@invoke it
        }

        // Resolves the lazy entry, so the graph must be on the back stack here.
        return backStackEntry.value.defaultViewModelProviderFactory
    }
}
