/*
 * Returns the ViewModelStore of the lazily resolved back-stack entry, so view models obtained
 * through it share that graph entry's scope.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class NavGraphViewModelStoreProducer(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata : KProperty<*>
) : Function0<ViewModelStore> {
    override fun invoke()  : ViewModelStore = backStackEntry.value.viewModelStore
}
