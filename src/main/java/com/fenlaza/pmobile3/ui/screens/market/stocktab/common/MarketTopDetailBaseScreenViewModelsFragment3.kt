/*
 * Wraps a fragment as a zero-argument function that returns that same fragment on every call.
 */
package com.fenlaza.pmobile3.ui.screens.market.stocktab.common

import androidx.fragment.app.Fragment

class MarketTopDetailBaseScreenViewModelsFragment3(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
