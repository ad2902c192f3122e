/*
 * Finds the back-stack entry for navGraphId through the fragment's NavController on each call;
 * throws if that graph is not on the back stack.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketbonds

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
