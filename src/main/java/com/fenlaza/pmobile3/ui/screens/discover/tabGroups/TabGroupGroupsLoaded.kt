/*
 * Feeds a loaded group list into the horizontal follow adapter, capping it at eight entries when
 * more are available.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import com.fenlaza.pmobile3.model.DataGroup

internal class TabGroupGroupsLoaded(
    private val tabGroup: TabGroup
) : Function1<DataGroup?, Unit> {
    override fun invoke(dataGroup: DataGroup?) {
        dataGroup?.let { loaded ->
            val lastIndex = loaded.response?.lastIndex ?: 0
            // More than eight groups: show the first eight with the flag on and a count; e.g.
            // totalGroup 12 gives 12 - 8 + 1 = 5.
            if (lastIndex > 7) {
                val firstGroups = loaded.response?.take(8)
                val totalGroup = loaded.totalGroup - (firstGroups?.size ?: 0) + 1
                firstGroups?.let { groups -> tabGroup.horizontalGroupFollowAdapter.callDataListGroup(groups.toMutableList(), true, totalGroup) }
            } else {
                // Eight or fewer groups: pass them all with the flag off and their size as the
                // count; a null response skips the call.
                loaded.response?.toMutableList()?.let { groups -> tabGroup.horizontalGroupFollowAdapter.callDataListGroup(groups, false, groups.size) }

            }
        }
    }
}
