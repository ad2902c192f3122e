/*
 * Exposes the ViewModelStore of a NavBackStackEntry held behind a Lazy, resolving that entry only
 * when first invoked.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class TabPostsProfileNavGraphStoreFromEntry(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : () -> ViewModelStore {
    /**
     * Store lifetime follows the entry: popping it off the back stack clears its view models.
     */
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
