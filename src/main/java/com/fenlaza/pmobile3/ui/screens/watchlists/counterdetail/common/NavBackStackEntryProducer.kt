/*
 * Finds the back-stack entry for the given graph id through the fragment's NavController, which
 * throws if that graph is not on the stack.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavBackStackEntryProducer(val fragment: Fragment, val navGraphId: Int) :
    () -> NavBackStackEntry {
    override fun invoke() = fragment.findNavController().getBackStackEntry(navGraphId)
}
