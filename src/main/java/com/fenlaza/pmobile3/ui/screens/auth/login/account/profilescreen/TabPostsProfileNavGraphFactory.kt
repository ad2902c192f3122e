/*
 * Supplies a ViewModelProvider.Factory, choosing the caller's producer when one is given and
 * otherwise the default factory of a lazily resolved back stack entry.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class TabPostsProfileNavGraphFactory(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    /**
     * The elvis branch runs only when factoryProducer is null, since the producer's own result is
     * non-null; only then is backStackEntry.value read, which triggers the lookup.
     */
    override fun invoke(): ViewModelProvider.Factory =
        factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
}
