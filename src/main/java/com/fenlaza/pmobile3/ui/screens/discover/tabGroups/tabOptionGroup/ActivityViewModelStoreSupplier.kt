/*
 * Supplies the ViewModelStore of the fragment's host activity each time it is invoked;
 * requireActivity throws IllegalStateException if the fragment is not attached.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Get activity viewModelStore from fragment
 */
internal class ActivityViewModelStoreSupplier(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
