/*
 * Returns the default ViewModel factory of the activity hosting the fragment, looking it up on
 * each call.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DashBoardActivityFactory4(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
