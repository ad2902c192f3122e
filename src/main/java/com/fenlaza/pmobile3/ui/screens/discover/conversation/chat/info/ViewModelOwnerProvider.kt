/*
 * Returns the given fragment itself as the view-model owner each time it is invoked.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
