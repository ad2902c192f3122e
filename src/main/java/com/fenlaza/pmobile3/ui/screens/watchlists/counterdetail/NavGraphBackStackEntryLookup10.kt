/*
 * Resolves the given graph id to its entry on the fragment's nav controller back stack, throwing
 * when it is absent.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryLookup10(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {

    override fun invoke() = fragment.findNavController().getBackStackEntry(navGraphId)
}
