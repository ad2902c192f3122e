/*
 * Returns the back stack entry's ViewModelStore, so the ViewModels stored there live as long as
 * that graph stays on the back stack.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavGraphStoreProvider2(private val backStackEntry: Lazy<NavBackStackEntry>, private val backStackEntryMetadata: KProperty<*>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
