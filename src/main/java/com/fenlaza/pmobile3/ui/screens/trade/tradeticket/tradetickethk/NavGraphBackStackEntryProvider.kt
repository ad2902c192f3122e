/*
 * Resolves the back stack entry for a navigation graph id through the fragment's NavController,
 * looking it up anew on each call.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradetickethk

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProvider(
    val fragment: Fragment,
    val navGraphId: Int
) : () -> NavBackStackEntry {

    /**
     * getBackStackEntry throws if the graph id is not on the back stack, so call this only while
     * that graph is active.
     */
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
