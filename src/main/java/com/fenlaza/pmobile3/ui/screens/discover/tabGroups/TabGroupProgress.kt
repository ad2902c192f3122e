/*
 * Forwards a loading flag to the tab's progress indicator, for use as a request callback.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

internal class TabGroupProgress(
    private val tabGroup: TabGroup
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        tabGroup.showProgressLoading(isLoading)
    }
}
