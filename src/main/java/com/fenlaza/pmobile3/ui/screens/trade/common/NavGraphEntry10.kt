/*
 * Finds, each time it is invoked, the back stack entry whose destination is navGraphId, using the
 * NavController that hosts the fragment.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntry10(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        val navController = fragment.findNavController()
        // The lookup throws if navGraphId is not on the back stack at call time.
        return navController.getBackStackEntry(navGraphId)
    }
}
