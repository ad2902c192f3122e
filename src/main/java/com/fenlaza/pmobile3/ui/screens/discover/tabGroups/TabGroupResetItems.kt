/*
 * Asks the follow adapter to reset its items when invoked; does nothing while the adapter is null.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

internal class TabGroupResetItems(
    private val tabGroup: TabGroup
) : Function0<Unit> {
    override fun invoke() {
        tabGroup.followAdapter?.resetItems()
    }
}
