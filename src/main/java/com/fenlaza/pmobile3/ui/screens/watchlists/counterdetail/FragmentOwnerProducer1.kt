/*
 * Hands back the same wrapped fragment each time it is called.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import androidx.fragment.app.Fragment

class FragmentOwnerProducer1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
