/*
 * Reads the counters of the other tabs and hands them to the view model's list refresh. The call
 * also carries the stored index, the PMP map, and the fixed flag true. The scope argument is not
 * used.
 */
package com.fenlaza.pmobile3.ui.screens.home

import kotlinx.coroutines.CoroutineScope

class PmpCounterUpdate(
    private val screen: HomeScreen,
    private val index: Int,
    private val hashMapPMP: LinkedHashMap<String, String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val otherTabCounters = screen.getAllCounterFromOtherTab()
        this.screen.mWatchListTabViewModel.updateListCounterDataInBackGround(
            this.index, this.hashMapPMP, true, otherTabCounters
        )
    }
}
