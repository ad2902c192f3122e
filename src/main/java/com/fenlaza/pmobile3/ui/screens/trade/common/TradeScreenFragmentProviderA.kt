/*
 * Wraps one Fragment in a no-argument function that returns that same instance on every call.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import androidx.fragment.app.Fragment

class TradeScreenFragmentProviderA(private val thisViewModels: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
