/*
 * Returns the hosting activity's ViewModelStore, so view models kept there outlive this fragment;
 * throws if the fragment is detached.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(val fragment: Fragment): (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
