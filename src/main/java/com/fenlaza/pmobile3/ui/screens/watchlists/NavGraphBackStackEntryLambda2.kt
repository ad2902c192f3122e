/*
 * Looks up the back stack entry for navGraphId with the fragment's NavController, so view models
 * scoped to that graph share one owner.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

/**
 * Back stack entry producer for navGraphViewModels: the entry of the given navigation graph.
 */
public class NavGraphBackStackEntryLambda2(private val fragment: Fragment, private val navGraphId: Int) : Lambda<NavBackStackEntry>(0), Function0<NavBackStackEntry> {
    override public fun invoke(): NavBackStackEntry {
        // Fails with IllegalStateException if the fragment has no NavController.
        val navController: NavController = fragment.findNavController()
        // Fails with IllegalArgumentException unless the graph is currently on the back stack.
        return navController.getBackStackEntry(navGraphId)
    }
}
