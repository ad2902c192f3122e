/*
 * Returns the ViewModelStore of the lazily resolved back stack entry, tying ViewModels to that
 * entry.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class DashBoardNavGraphStore5(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    /**
     * The first read of value resolves the entry, and later calls reuse it.
     */
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
