/*
 * Uses the caller's factory producer when one was supplied, otherwise the default ViewModel
 * factory of the lazily resolved back stack entry.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class DashBoardNavGraphFactory3(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy entry is read only in the fallback case, when factoryProducer is null.
        return factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
