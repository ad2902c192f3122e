/*
 * Wraps a fixed Fragment as a no-argument function that returns that same instance on every call.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradetickethk

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
