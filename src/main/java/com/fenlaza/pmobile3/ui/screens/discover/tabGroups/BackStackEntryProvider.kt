/*
 * Looks up, on each call, the back stack entry for a fixed graph id through the fragment's
 * NavController.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import kotlin.jvm.functions.Function0

class BackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        // Throws if that graph is not currently on the back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
