/*
 * Hands out the host activity's default ViewModel factory each time it is invoked, so models are
 * built at activity scope.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		// Throws if the fragment is not attached to an activity yet.
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
