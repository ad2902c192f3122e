/*
 * Holds a Fragment and, when invoked as a function, hands back that same Fragment unchanged.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import androidx.fragment.app.Fragment

class TradeScreenFragmentProviderB(private val thisViewModels: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
