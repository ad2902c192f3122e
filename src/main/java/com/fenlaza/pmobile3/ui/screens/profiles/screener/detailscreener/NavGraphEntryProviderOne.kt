/*
 * Looks up the back stack entry for navGraphId through the fragment's nav controller on each call.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.detailscreener

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntryProviderOne(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws when that destination is not on the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
