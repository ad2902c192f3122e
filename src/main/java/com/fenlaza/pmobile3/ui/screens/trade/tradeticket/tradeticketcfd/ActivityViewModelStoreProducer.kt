/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels are shared at activity
 * scope. requireActivity throws if the fragment is detached.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketcfd

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
