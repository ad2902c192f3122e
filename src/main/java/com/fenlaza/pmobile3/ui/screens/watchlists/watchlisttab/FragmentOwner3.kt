/*
 * Returns the same wrapped Fragment on every call, serving as a producer.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import androidx.fragment.app.Fragment

class FragmentOwner3(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
