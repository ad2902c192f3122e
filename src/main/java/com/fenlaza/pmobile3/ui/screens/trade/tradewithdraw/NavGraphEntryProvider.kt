/*
 * Each call finds the back stack entry of the graph graphId through the fragment's NavController;
 * getBackStackEntry throws if that graph is not on the back stack.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntryProvider(private val fragment: Fragment, private val graphId: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(graphId)
}
