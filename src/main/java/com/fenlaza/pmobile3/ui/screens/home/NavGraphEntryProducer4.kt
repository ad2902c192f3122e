package com.fenlaza.pmobile3.ui.screens.home

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import kotlin.jvm.functions.Function0

/**
 * Looks up the back stack entry of the nav graph with [navGraphId].
 */
class NavGraphEntryProducer4(
    private val fragment: Fragment,
    @IdRes private val navGraphId: Int
) : Function0<NavBackStackEntry> {
    /**
     * Throws IllegalArgumentException if the graph with navGraphId is not on the back stack.
     */
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
