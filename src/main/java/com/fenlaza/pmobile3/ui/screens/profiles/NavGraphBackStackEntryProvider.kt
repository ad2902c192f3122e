/*
 * Looks up the back stack entry for the navigation graph with the given id through the fragment's
 * NavController. getBackStackEntry throws if that graph is not on the back stack.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProvider(private val fragment: Fragment, @IdRes private val navGraphId: Int): Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
