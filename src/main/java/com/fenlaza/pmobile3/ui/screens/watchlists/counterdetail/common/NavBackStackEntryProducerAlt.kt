/*
 * Looks up the back-stack entry for navGraphId via the fragment's NavController on each call; an
 * id absent from the stack throws.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavBackStackEntryProducerAlt(val fragment: Fragment, val navGraphId: Int) :
    () -> NavBackStackEntry {
    override fun invoke() = fragment.findNavController().getBackStackEntry(navGraphId)
}
