package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Looks up the nav graph's back stack entry for [navGraphViewModels].
 */
class WritePostScreenNavGraphEntry10(
    private val f: Fragment,
    private val id: Int
) : () -> NavBackStackEntry {

    /**
     * Same lookup as WritePostScreenNavGraphEntry1; it throws if the id is not on the back stack.
     */
    override fun invoke(): NavBackStackEntry {
        return f.findNavController().getBackStackEntry(id)
    }
}
