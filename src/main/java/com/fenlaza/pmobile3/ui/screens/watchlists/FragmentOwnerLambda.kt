package com.fenlaza.pmobile3.ui.screens.watchlists

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Owner producer for viewModels: the fragment itself.
 */
public class FragmentOwnerLambda(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override public fun invoke(): Fragment {
        // Models are scoped to this fragment and are cleared with it.
        return fragment
    }
}
