/*
 * Returns the host activity's default ViewModel factory on each call, throwing through
 * requireActivity when detached.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducerAlt(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
