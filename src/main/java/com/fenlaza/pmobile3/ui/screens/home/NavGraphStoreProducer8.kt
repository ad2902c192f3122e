/*
 * Each invoke yields the ViewModelStore of the lazily given back stack entry, scoping ViewModels
 * created with it to that entry.
 */
package com.fenlaza.pmobile3.ui.screens.home

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.reflect.KProperty

/**
 * Provides the [ViewModelStore] of the nav graph's back stack entry.
 */
class NavGraphStoreProducer8(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val backStackEntryMetadata: KProperty<*>
) : Function0<ViewModelStore> {
    /**
     * Accessing value resolves the Lazy on first call, so the entry only has to be available once
     * a store is actually needed.
     */
    override fun invoke(): ViewModelStore  =  backStackEntry.value.viewModelStore

}
