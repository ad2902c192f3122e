/*
 * Returns the fragment it was given on each call, with no lookup or lifecycle check.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.fragment.app.Fragment

class DashBoardFragmentProvider11(private val viewModelsFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return viewModelsFragment
    }
}
