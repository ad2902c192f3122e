/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there are activity-scoped; it
 * throws if the fragment is detached.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreFromFragment(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
