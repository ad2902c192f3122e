/*
 * Handles a tab selection by scrolling the tab strip to that tab. It then records the enabled
 * watch list at that position as current and reloads its tab.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import com.google.android.material.tabs.TabLayout

class WatchListTabSelectHandler(private val tabLayout: TabLayout, private val watchListScreen: WatchListScreen) : (Int) -> Unit {

    override fun invoke(positionTab: Int) {
        tabLayout.post {
            tabLayout.setScrollPosition(positionTab, 0f, true)
        }
        // A missing list or an out-of-range position falls back to ID 0.
        val mCurrentWlId = watchListScreen.mWatchListViewModel.getWlListEnable()?.getOrNull(positionTab)?.watchlistID ?: 0
        watchListScreen.mCurrentWLID = mCurrentWlId
        watchListScreen.loadDataWlTab(true)
    }
    
}
