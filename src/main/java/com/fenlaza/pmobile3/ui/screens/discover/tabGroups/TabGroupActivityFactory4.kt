/*
 * Lazily yields the host activity's default ViewModel factory, so view models built through it are
 * scoped to that activity.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TabGroupActivityFactory4(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws if the fragment is not attached, so this may only be invoked after
     * attachment.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
