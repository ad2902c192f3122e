/*
 * Reads the hosting activity's default ViewModel factory at each invocation; requireActivity
 * throws if the fragment is not yet attached.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
