/*
 * Supplies the view model store of a lazily resolved back stack entry, so its view models live as
 * long as that entry.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.detailscreener

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavGraphStoreProviderOne(private val backStackEntry: Lazy<NavBackStackEntry>, private val backStackEntryMetadata: KProperty<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first read of value resolves the entry, and later calls reuse it.
        return backStackEntry.value.viewModelStore
    }
}
