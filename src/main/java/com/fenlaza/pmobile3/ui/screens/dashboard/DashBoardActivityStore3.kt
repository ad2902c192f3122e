/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there outlive this fragment and
 * can be shared with the activity's other fragments.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DashBoardActivityStore3(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws if the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
