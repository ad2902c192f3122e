/*
 * Looks up the back-stack entry for the given graph id through the fragment's NavController on
 * each call.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.setalertscreen

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProducer(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws if no entry with that id is on the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
