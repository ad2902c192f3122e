/*
 * Supplies the hosting activity's default view-model factory; requireActivity throws if the
 * fragment is detached.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
