/*
 * Uses the caller's factory producer when one is given; only otherwise does it read the lazy
 * back-stack entry and use its default factory.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class BackStackEntryFactoryProducer(
    val factoryProducer: (() -> ViewModelProvider.Factory)?,
    val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
}
