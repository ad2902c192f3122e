/*
 * On each call, looks up the back stack entry of the given navigation graph through the fragment's
 * NavController.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Nav graph back stack entry lookup for the navGraphViewModels delegate.
 */
class NavGraphBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws if no entry for that graph is on the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
