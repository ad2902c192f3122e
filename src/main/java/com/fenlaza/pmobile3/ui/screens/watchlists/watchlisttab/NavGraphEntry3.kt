/*
 * On each call, fetches the back stack entry for navGraphId from the fragment's NavController,
 * which throws if that destination is not on the stack.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntry3(private val fragment: Fragment, private val navGraphId: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
