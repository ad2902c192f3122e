/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry, so view models share that
 * entry's scope.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty

class ViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the entry on first use and returns that same entry afterwards.
        return backStackEntry.value.viewModelStore
    }
}
