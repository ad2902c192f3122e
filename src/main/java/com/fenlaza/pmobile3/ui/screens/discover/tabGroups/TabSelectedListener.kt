/*
 * Switches the sub-tab pager to the chosen index and shows the post control only for tab 0.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import android.view.View
import com.fenlaza.pmobile3.databinding.FragmentScreenInGroupBinding

class TabSelectedListener(private val binding: FragmentScreenInGroupBinding) : Function1<Int, Unit> {
	override fun invoke(it: Int) {
		binding.vpSubTabGroup.currentItem = it
		// Any other index hides it with GONE, so it also frees its layout space.
		binding.ctTabPost.visibility = if (it == 0) View.VISIBLE else View.GONE
	}
}
