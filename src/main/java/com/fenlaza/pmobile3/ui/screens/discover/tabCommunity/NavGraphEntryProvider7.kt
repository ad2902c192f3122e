/*
 * Looks up, on each call, the back stack entry for the given graph id through the fragment's
 * navigation controller.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

private class NavGraphEntryProvider7(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry {
        // getBackStackEntry throws if no entry with this id is on the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
