/*
 * Looks up navGraphId's back-stack entry through the fragment's NavController, which throws
 * IllegalArgumentException when that graph is absent from the stack.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.resultedit

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

internal class NavGraphEntryLookupAlt (
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
