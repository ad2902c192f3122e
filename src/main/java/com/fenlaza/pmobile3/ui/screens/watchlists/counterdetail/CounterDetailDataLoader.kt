/*
 * Suspends while the screen's market utility view model clears all its data.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

internal suspend fun resetMarketData(screen: CounterDetailScreen) {
    screen.mMarketPMPUtilVM.resetAllData()
}
