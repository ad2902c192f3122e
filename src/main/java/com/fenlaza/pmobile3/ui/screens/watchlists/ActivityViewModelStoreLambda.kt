/*
 * Supplies the hosting activity's ViewModelStore, so view models kept there are shared by that
 * activity's fragments.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Store producer for activityViewModels: the hosting activity's ViewModelStore.
 */
public class ActivityViewModelStoreLambda(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override public fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
