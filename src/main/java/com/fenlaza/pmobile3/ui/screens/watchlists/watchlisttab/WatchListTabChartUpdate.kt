/*
 * Asks the view model to refresh chart data for one watch list index and its list of strings.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import com.fenlaza.pmobile3.databinding.FragmentWatchListTabImprovedBinding

internal class WatchListTabChartUpdate(
    private val binding: FragmentWatchListTabImprovedBinding,
    private val tab: WatchListTab,
    private val index: Int,
    private val list: List<String>
) {
    fun run() {
        // The request is queued and runs later on the UI thread.
        binding.rvCountersNamePortrait.post {
            tab.mWatchListTabViewModel.updateChartDataInBackGround(tab.context, index, list)
        }
    }
}
