/*
 * Looks up the hosting activity's default ViewModel factory at each invocation, not at
 * construction; requireActivity throws while the fragment has no activity.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryFromFragmentCopy(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
