/*
 * Fetches the back stack entry for navGraphId from the fragment's NavController each time it is
 * invoked.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class DashBoardNavGraphEntry7(private val fragment: Fragment, private val navGraphId: Int) :
    () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws if no entry with that id is on the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
