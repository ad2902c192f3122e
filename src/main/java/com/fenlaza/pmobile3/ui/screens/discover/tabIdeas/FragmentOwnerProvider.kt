/*
 * Always returns the fragment it was built with, for use as an owner producer.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabIdeas

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
