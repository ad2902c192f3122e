/*
 * Chooses a ViewModelProvider.Factory: the result of factoryProducer if it is set, else the back
 * stack entry's default factory.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class TabPostsProfileNavGraphFactoryFromEntry(
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelProvider.Factory {
    /**
     * A non-null producer means the Lazy entry is never touched here; a null producer forces it,
     * so the entry must exist on the back stack at that moment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        factoryProducer?.invoke() ?: backStackEntry.value.defaultViewModelProviderFactory
}
