/*
 * Hands back the wrapped fragment unchanged, letting it serve as the owner producer.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups.tabOptionGroup

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
