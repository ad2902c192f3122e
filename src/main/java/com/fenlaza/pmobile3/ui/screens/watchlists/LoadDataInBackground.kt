/*
 * Empties the world-indices data, passing true, then refreshes the tab layout.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

fun WatchListScreen.loadDataInBackground() {
    setupDataForWlIndices(ArrayList(), true)
    refreshTabLayout()
}
