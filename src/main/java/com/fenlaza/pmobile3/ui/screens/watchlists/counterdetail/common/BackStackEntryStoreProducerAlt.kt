/*
 * Resolves the lazy navigation back-stack entry when first invoked and returns that entry's
 * ViewModelStore.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class BackStackEntryStoreProducerAlt(val backStackEntry: Lazy<NavBackStackEntry>) :
    () -> ViewModelStore {
    override fun invoke() = backStackEntry.value.viewModelStore
}
