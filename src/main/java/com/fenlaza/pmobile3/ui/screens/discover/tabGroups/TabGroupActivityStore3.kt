/*
 * Lazily yields the host activity's ViewModelStore, so view models stored there live as long as
 * the activity, not the fragment.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TabGroupActivityStore3(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    /**
     * requireActivity throws when the fragment is detached, so invoke only after attachment.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
