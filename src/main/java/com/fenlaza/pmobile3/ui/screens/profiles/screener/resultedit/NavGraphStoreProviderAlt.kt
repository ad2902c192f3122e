/*
 * Gives the ViewModelStore of the back-stack entry held in the Lazy, reading its value and so
 * resolving the entry on first use.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.resultedit

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

internal class NavGraphStoreProviderAlt (
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
