/*
 * Returns the ViewModelStore of the lazily resolved back stack entry, so ViewModels kept there
 * share that graph entry's lifetime.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

class NavGraphViewModelStoreProvider(private val backStackEntry: Lazy<NavBackStackEntry>, private val it: KProperty<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = backStackEntry.value.viewModelStore
}
