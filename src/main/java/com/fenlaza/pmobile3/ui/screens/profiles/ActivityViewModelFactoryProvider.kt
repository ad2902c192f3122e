package com.fenlaza.pmobile3.ui.screens.profiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * [Function0] implementation for providing the current Fragment's Activity's default
 * instance of [ViewModelProvider.Factory]
 * Useful to maintain shared data in the Activity layer.
 * @param fragment The attached Fragment of this Activity.
 * @see [Activity]'s [ViewModelProvider.Factory]
 * @see [Function0]
 * @see [ViewModelProvider.Factory]
 * */
class ActivityViewModelFactoryProvider(private val fragment: Fragment): Function0<ViewModelProvider.Factory> {
    /**
     * Throws if the fragment is not attached to an activity; returns that activity's default
     * factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
