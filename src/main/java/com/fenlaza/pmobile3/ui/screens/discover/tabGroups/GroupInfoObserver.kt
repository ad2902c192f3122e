/*
 * Stores incoming group info on the screen, refreshes its views, then logs a group-page view under
 * the group name.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.model.GroupInfo
import com.fenlaza.pmobile3.model.MamboModel

class GroupInfoObserver(private val screen: DisplayGroupScreen) : Function1<GroupInfo?, Unit> {
	override fun invoke(it: GroupInfo?) {
		screen.mGroupInfo = it
		screen.initViewsGroupInfo(it)

		// Null info or a null name clears the stored name and skips the submit, so no view event
		// goes out without a name.
		screen.mNameGroupDetail = it?.groupName
		screen.mNameGroupDetail?.let { value ->
			screen.mMamboViewModel.onMamboSubmit(
				MamboModel(VerbType.VIEW_GROUP_PAGE.verb, value)
			)
		}
	}
}
