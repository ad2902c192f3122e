/*
 * Hands back the host activity's ViewModelStore on each call; requireActivity throws if the
 * fragment is detached.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducerAlt(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
