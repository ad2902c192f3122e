package com.fenlaza.pmobile3.ui.screens.profiles

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty

/**
 * [Function0] implementation for providing the Navigation Graph's instance of [ViewModelStore]
 * Useful to maintain shared data in the Navigation Graph layer.
 * @param backStackEntry The Navigation Graph instance, as a [Lazy] of [NavBackStackEntry]
 * @see [NavBackStackEntry]
 * @see [Lazy]
 * @see [Function0]
 * @see [ViewModelStore]
 * */
class NavGraphViewModelStoreProvider(private val backStackEntry: Lazy<NavBackStackEntry>, private val backStackEntryMetadata: KProperty<*>): Function0<ViewModelStore> {
    /**
     * Resolves the lazy entry on first call, so the back stack must already hold the graph then;
     * the property only serves the delegate call.
     */
    override fun invoke(): ViewModelStore {
        return backStackEntry.getValue(null, backStackEntryMetadata).viewModelStore
    }
}
