/*
 * Looks up the host activity's ViewModelStore on each call, so the fragment must be attached when
 * it runs.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder.ordertypetab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducerAlt(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
