/*
 * Hands back the captured fragment unchanged each time it is invoked.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.fragment.app.Fragment

class FragmentProvider3(private val fragment: Fragment): Function0<Fragment> {
	override fun invoke(): Fragment {
		return fragment
	}
}
