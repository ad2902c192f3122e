/*
 * Returns the fragment given at construction on every call, as a supplier.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val viewModelsFragment: Fragment) : Function0<Fragment> {
    override fun invoke() = viewModelsFragment
}
