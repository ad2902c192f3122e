/*
 * Handles pull-to-refresh by doing the UI work first and the data refresh second. On the main
 * thread it refreshes the parent dashboard's watch-list menu, reloads the current tab and stops
 * the spinner. It then refreshes watch-list data for the current orientation.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import com.fenlaza.pmobile3.databinding.FragmentWatchListScreenBinding
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.ui.screens.dashboard.DashBoardScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WatchListScreen.pullToRefreshWatchList(binding: FragmentWatchListScreenBinding) {
    withContext(Dispatchers.Main) {
        (parentFragment as? DashBoardScreen)?.refreshMenuWL()
        loadDataWlTab()
        binding.swipeRefreshLayoutWatchList.isRefreshing = false
    }
    // This runs after withContext returns, back on the caller's dispatcher.
    val isPortrait = isPortTraitScreen(context)
    refreshWlData(isPortrait)
}
