/*
 * Returns the ViewModelStore of the back stack entry, forcing the lazy entry to resolve.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

internal fun Lazy<NavBackStackEntry>.navGraphViewModelStore(): ViewModelStore =
    value.viewModelStore
