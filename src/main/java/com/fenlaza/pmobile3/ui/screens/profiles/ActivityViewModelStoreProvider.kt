package com.fenlaza.pmobile3.ui.screens.profiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * [Function0] implementation for providing the current Fragment's Activity's instance of [ViewModelStore]
 * Useful to maintain shared data in the Activity layer.
 * @param fragment The attached Fragment of this Activity.
 * @see [Activity]'s [ViewModelStore]
 * @see [Function0]
 * @see [ViewModelStore]
 * */
class ActivityViewModelStoreProvider(private val fragment: Fragment): Function0<ViewModelStore> {
    /**
     * Throws if the fragment is not attached to an activity, so call only while attached.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
