package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tabmarketorder

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for viewModels.
 */
class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Returns the same fragment every call, making its own store the ViewModel scope.
        return fragment
    }
}
