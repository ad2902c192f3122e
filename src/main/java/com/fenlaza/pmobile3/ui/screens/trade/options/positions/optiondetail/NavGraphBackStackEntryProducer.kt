/*
 * Supplies, on each call, the back-stack entry for the given graph id from the fragment's
 * NavController; NavController throws if that graph is not on the back stack.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProducer(
    private val fragment : Fragment,
    private val navGraphId : Int
) : Function0<NavBackStackEntry> {
    override fun invoke()  : NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
