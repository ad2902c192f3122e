/*
 * Returns the ViewModelStore of a back stack entry, resolving the lazy entry on first call so
 * stored view models share its lifetime.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.reflect.KProperty

class BackStackEntryViewModelStoreProducer(val backStackEntry: Lazy<NavBackStackEntry>, private val property: KProperty<*>): (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
