package com.fenlaza.pmobile3.ui.screens.profiles.screener.screenertab

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Looks up the back stack entry of the nav graph [navGraphId].
 */
class ScreenerGeneralBackStackEntryProducer(private val fragment: Fragment, private val navGraphId: Int) :
    () -> NavBackStackEntry
{
    // Throws IllegalArgumentException if the graph is not on the back stack, so this must only run
    // once the fragment sits inside that graph.
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
