/*
 * A zero-argument function that returns, on every call, the same Fragment it was built with.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import androidx.fragment.app.Fragment

class TabTradeOrdersSpecialViewModelsDefault1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
