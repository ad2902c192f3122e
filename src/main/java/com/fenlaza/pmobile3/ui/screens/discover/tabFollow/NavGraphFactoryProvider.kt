/*
 * Chooses the ViewModel factory for a graph-scoped ViewModel: an explicit factory producer wins
 * when it returns non-null, otherwise the back stack entry's default factory is used.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavGraphFactoryProvider(
        private val factoryProducer: (Function0<ViewModelProvider.Factory?>)?,
        private val backStackEntry: Lazy<NavBackStackEntry>,
        private val backStackEntryMetadata: KProperty<*>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return factoryProducer?.invoke()
            ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
