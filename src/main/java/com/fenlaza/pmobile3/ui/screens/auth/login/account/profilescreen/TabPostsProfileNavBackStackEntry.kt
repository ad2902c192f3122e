/*
 * Produces the NavBackStackEntry of the graph navGraphId, found through the NavController of the
 * given fragment.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class TabPostsProfileNavBackStackEntry(
    private val thisNavGraphFragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    /**
     * The lookup runs anew on each call and throws IllegalArgumentException when navGraphId is not
     * on the back stack, so call it only while that graph is active.
     */
    override fun invoke(): NavBackStackEntry =
        thisNavGraphFragment.findNavController().getBackStackEntry(navGraphId)
}
