/*
 * Returns the ViewModelStore of a lazily resolved navigation back-stack entry, which is resolved
 * on first invoke.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class BackStackEntryStoreProducer(val backStackEntry: Lazy<NavBackStackEntry>) :
    () -> ViewModelStore {
    override fun invoke() = backStackEntry.value.viewModelStore
}
