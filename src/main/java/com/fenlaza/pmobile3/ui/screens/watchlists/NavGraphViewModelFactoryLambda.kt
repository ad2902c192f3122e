/*
 * Picks the factory for graph-scoped view models: the factoryProducer result if non-null, else the
 * graph back stack entry's default factory.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

/**
 * Factory producer for navGraphViewModels: the given factory, or else the back stack entry's default factory.
 */
public class NavGraphViewModelFactoryLambda(private val factoryProducer: (() -> ViewModelProvider.Factory?)?, private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override public fun invoke(): ViewModelProvider.Factory {
        // A missing producer and a null result both fall through.
        val factoryPromise = factoryProducer?.invoke()
        // Only this fallback reads value, resolving the lazy entry.
        return factoryPromise ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
