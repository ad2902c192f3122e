/*
 * Wraps a fixed fragment in a function that returns that same instance on every call.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.detailscreener

import androidx.fragment.app.Fragment

class FragmentProvider( private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
