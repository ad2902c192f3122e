/*
 * Does nothing without a binding; otherwise resets the empty-data layout, then sets the PMP header
 * sort drawable.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

internal fun WatchListTab.applyOrientationLayout() {
    mBinding?.apply {
        resetLayoutWhenDataEmpty()
        setSortDrawablePMPHeader()
    }
}
