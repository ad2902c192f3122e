/*
 * Opens PMP connections only if none exist yet and both the loaded counter list and the tab's
 * final PMP columns are non-empty, subscribing the columns as fields.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

internal class WatchListTabPmpConnector(private val tab: WatchListTab) {
    fun run() {
        if (tab.mWatchListPMPUtilViewModel.isInitializedPmpConn()) {
            return
        }
        val counterList = tab.mWatchListTabViewModel.mListCounterDetailLiveData.value?.data() ?: return
        val currentColumns = tab.getFinalColumnsPMP()
        if (counterList.isEmpty() || currentColumns.isEmpty()) return
        val columnParamReq = currentColumns.toList()
        tab.mWatchListPMPUtilViewModel.initPmpConnections(
            counterList,
            subscribeFields = columnParamReq
        )
    }
}
