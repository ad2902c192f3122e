/*
 * Returns the Fragment passed to the constructor, unchanged, on every invoke.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import androidx.fragment.app.Fragment

class WatchListScreenFragmentProvider7(private val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke() = thisViewModels
}
