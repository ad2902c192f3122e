/*
 * Gathers counters from the other tabs and asks the tab view model to refresh chart data. It
 * passes the screen context, the captured index and the list of strings. The scope argument is
 * unused.
 */
package com.fenlaza.pmobile3.ui.screens.home

import kotlinx.coroutines.CoroutineScope

class HomeWidgetChartCounterUpdate(
    private val screen: HomeScreen,
    private val index: Int,
    private val list: List<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val otherTabCounters = this.screen.getAllCounterFromOtherTab()
        screen.mWatchListTabViewModel.updateChartListCounterDataInBackGround(
            this.screen.context,
            this.index, this.list, otherTabCounters
        )
    }
}
