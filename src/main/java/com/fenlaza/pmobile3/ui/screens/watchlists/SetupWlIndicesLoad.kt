package com.fenlaza.pmobile3.ui.screens.watchlists

import com.fenlaza.pmobile3.model.responseapimodel.CounterDataModel
import com.fenlaza.pmobile3.model.responseapimodel.convertToCounterDetailList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the world indices list on the main thread, then updates the PMP topics on the IO dispatcher.
 */
internal suspend fun setupWlIndicesLoad(watchList: WatchListScreen, list: ArrayList<CounterDataModel>, isResetList: Boolean) {
    // The adapter is touched only on the main thread, and this block finishes before the topic
    // update starts.
    withContext(Dispatchers.Main) {
        watchList.mWorldIndicesWatchListAdapter.setList(list, isResetList)
    }

    withContext(Dispatchers.IO) {
        // Topic update runs off the main thread, after the list is shown, with the same list
        // converted to counter details.
        watchList.mWorldIndicesPMPUtil.updatePMPTopics(list.convertToCounterDetailList())
    }
}
