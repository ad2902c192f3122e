/*
 * Supplies the view model factory for activity-scoped view models, read fresh from the hosting
 * activity on each invoke.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Factory producer for activityViewModels: the hosting activity's default factory.
 */
public class ActivityViewModelFactoryLambda(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override public fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
