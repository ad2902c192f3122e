/*
 * Returns the same fragment it was constructed with on every invocation.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat

import androidx.fragment.app.Fragment

class FragmentProducerSecond(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
