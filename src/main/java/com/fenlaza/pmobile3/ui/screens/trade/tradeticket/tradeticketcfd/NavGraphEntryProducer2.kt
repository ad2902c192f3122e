/*
 * Looks up the back stack entry for navGraphId through the fragment's NavController on each call.
 * It throws when that graph is missing from the back stack.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

internal class NavGraphEntryProducer2(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    override fun invoke() = fragment.findNavController().getBackStackEntry(navGraphId)
}
