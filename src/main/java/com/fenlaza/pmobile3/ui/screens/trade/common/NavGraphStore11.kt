/*
 * Hands back the ViewModelStore of a lazily resolved navigation back stack entry, so stored view
 * models share that entry's lifetime.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class NavGraphStore11(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The first call resolves the lazy entry.
        return backStackEntry.value.viewModelStore
    }
}
