/*
 * Reads the counters of the other tabs, then asks the tab view model to refresh chart data. The
 * call carries the screen context, the stored index and the string list. The scope argument is not
 * used.
 */
package com.fenlaza.pmobile3.ui.screens.home

import kotlinx.coroutines.CoroutineScope

class PmpChartCounterUpdate(
    private val screen: HomeScreen,
    private val index: Int,
    private val list: List<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val otherTabCounters = screen.getAllCounterFromOtherTab()
        this.screen.mWatchListTabViewModel.updateChartListCounterDataInBackGround(
            this.screen.context,
            this.index, this.list, otherTabCounters
        )
    }
}
