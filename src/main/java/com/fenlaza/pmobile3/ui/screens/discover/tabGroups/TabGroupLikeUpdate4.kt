/*
 * Refreshes the like state of one row in the follow adapter; returns null while the adapter is
 * null.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

internal class TabGroupLikeUpdate4(
    private val tabGroup: TabGroup,
    private val position: Int
) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return tabGroup.followAdapter?.onUpdateLikePost(position)
    }
}
