/*
 * Supplies the activity's default ViewModel factory on each call, letting fragments share
 * activity-scoped models.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory4(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
	override fun invoke(): ViewModelProvider.Factory {
		// requireActivity fails when called before attach or after detach.
		return fragment.requireActivity().defaultViewModelProviderFactory
	}
}
