/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry; reading value here triggers
 * that lookup on the first invoke.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavGraphStoreProvider(private val backStackEntry: Lazy<NavBackStackEntry>, private val backStackEntryMetadata: KProperty<*>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
