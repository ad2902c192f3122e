package com.fenlaza.pmobile3.ui.screens.profiles.screener.resultedit

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class ResultEditFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same instance on every call, so view models are scoped to this fragment's own
     * store.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
