/*
 * Looks up the host activity's default ViewModel factory on every call; the fragment must be
 * attached then, or requireActivity throws.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.neworder.ordertypetab

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducerAlt(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
