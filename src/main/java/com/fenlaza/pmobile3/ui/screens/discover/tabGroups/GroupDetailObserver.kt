/*
 * Forwards each received GroupDetail straight to the screen's initViewsGroupDetail, with no
 * filtering.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import com.fenlaza.pmobile3.model.GroupDetail

class GroupDetailObserver(private val screen: DisplayGroupScreen) : Function1<GroupDetail, Unit> {
	override fun invoke(it: GroupDetail) {
		screen.initViewsGroupDetail(it)
	}
}
