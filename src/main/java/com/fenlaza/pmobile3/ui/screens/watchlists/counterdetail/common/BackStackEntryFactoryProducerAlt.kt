/*
 * Prefers the supplied factory producer; when that is null it resolves the lazy back-stack entry
 * and returns its default factory.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class BackStackEntryFactoryProducerAlt(
    val factoryProducer: (() -> ViewModelProvider.Factory)?,
    val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
}
