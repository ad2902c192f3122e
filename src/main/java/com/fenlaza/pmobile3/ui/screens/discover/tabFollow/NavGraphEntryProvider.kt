/*
 * Resolves the back stack entry for navGraphId when invoked; getBackStackEntry throws
 * IllegalArgumentException if that destination is not on the back stack.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntryProvider(private val fragment: Fragment, private val navGraphId: Int) :
    Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
