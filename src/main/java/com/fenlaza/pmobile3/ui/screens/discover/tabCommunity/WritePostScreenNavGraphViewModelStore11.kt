/*
 * Supplies the view model store of the nav back stack entry held in a lazy value.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

/**
 * [navGraphViewModels]'s [ViewModelStore], taken from the lazily resolved back stack entry.
 */
class WritePostScreenNavGraphViewModelStore11(
    private val backStackEntry: Lazy<*>,
    private val backStackEntryProperty: KProperty<*>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Reading value resolves the entry if needed; any value that is not a NavBackStackEntry
        // makes the cast throw.
        return (backStackEntry.value as NavBackStackEntry).viewModelStore
    }
}
