/*
 * Looks up the back stack entry for navGraphId through the fragment's NavController;
 * getBackStackEntry throws if that destination is not on the stack.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntryProducer(val fragment: Fragment, val navGraphId: Int): (() -> NavBackStackEntry) {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
