package com.fenlaza.pmobile3.ui.screens.profiles.screener.detailscreener

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

/**
 * backStackEntryMetadata is not read; value resolves the lazy entry.
 */
class NavGraphStoreProviderTwo(private val backStackEntry: Lazy<NavBackStackEntry>, private val backStackEntryMetadata: KProperty<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
