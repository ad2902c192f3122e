/*
 * Wraps a fragment as a no-argument function that returns the same instance on every call.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
