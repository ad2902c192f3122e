/*
 * Finds the back stack entry for a navigation graph id; throws if it isn't on the back stack.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

internal fun Fragment.navGraphBackStackEntry(navGraphId: Int): NavBackStackEntry =
    findNavController().getBackStackEntry(navGraphId)
