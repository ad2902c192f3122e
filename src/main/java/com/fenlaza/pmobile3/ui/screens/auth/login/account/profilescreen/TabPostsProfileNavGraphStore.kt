/*
 * Returns the ViewModelStore owned by a lazily resolved NavBackStackEntry, so view models kept
 * there live as long as that entry.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class TabPostsProfileNavGraphStore(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    /**
     * Reading value resolves the entry on first use and reuses it afterwards.
     */
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
