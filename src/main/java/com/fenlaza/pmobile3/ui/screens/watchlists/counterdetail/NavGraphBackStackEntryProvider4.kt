/*
 * Looks up a navigation graph's back stack entry through the fragment's nav controller on each
 * call.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProvider4(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    /**
     * Throws if the fragment has no nav controller or the graph id is not on the back stack.
     */
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
