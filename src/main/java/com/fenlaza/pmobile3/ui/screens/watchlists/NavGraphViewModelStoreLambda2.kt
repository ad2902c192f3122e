package com.fenlaza.pmobile3.ui.screens.watchlists

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

/**
 * Store producer for navGraphViewModels: the ViewModelStore of the graph's back stack entry.
 */
public class NavGraphViewModelStoreLambda2(private val backStackEntry: Lazy<NavBackStackEntry>, private val backStackEntryMetadata: KProperty<*>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override public fun invoke(): ViewModelStore {
        // Reading the lazy entry here is the first point that can fail, if the graph is not on the
        // back stack.
        return backStackEntry.value.viewModelStore
    }
}
