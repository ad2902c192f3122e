package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Looks up the nav graph's back stack entry for [navGraphViewModels] in [WritePostScreen].
 */
class WritePostScreenNavGraphEntry1(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {

    /**
     * Throws if the graph with navGraphId is not on the back stack, so call it only while that
     * graph is active.
     */
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
