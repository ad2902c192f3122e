/*
 * Gives the activity's ViewModelStore on demand, for models shared across fragments of that
 * activity.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore3(private val fragment: Fragment) : Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		// Must run only while attached.
		return fragment.requireActivity().viewModelStore
	}
}
