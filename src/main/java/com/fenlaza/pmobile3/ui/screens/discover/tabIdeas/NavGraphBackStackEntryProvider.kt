/*
 * Finds the back stack entry for navGraphId through the fragment's NavController on each call;
 * getBackStackEntry throws when that destination isn't on the back stack.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProvider(
    private val fragment: Fragment, private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
