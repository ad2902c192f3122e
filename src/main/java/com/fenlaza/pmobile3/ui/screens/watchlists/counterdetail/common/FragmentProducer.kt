/*
 * Returns the same wrapped fragment every time it is invoked.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
