package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

/**
 * Callback that forwards a loading flag for one page.
 */
internal class TabGroupLoadingState(
    private val page: Int,
    private val tabGroup: TabGroup
) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        // Only the first page drives the loading indicator
        if (page == 1) {
            tabGroup.onLoading(isLoading)
        }
    }
}
