/*
 * Observer for the counter list: on a null or empty list it disconnects PMP and shows no rows,
 * otherwise it opens PMP connections and shows the counters, then refreshes columns, topics and
 * the empty page.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail

internal class WatchListTabCounterListObserver(private val tab: WatchListTab) : (ArrayList<CounterDetail>?) -> Unit {
    override fun invoke(counterDetailList: ArrayList<CounterDetail>?) {

        // Selects tab 0 when no tab has been chosen yet.
        if (tab.mWatchListTabMarket.mSelectWatchListTabLiveData.value == null) {
            tab.mWatchListTabMarket.mSelectWatchListTabLiveData.value = 0
        }
        if (counterDetailList.isNullOrEmpty()) {
            tab.mWatchListPMPUtilViewModel.disconnectToPMP()
            tab.setUpDataForWl((ArrayList<CounterDetail>()).toMutableList())
        } else {
            tab.initPmpConnections()
            tab.setUpDataForWl(counterDetailList)
        }

        tab.setupPriceColumnsWithOrientation()
        // A null list subscribes to no topics.
        tab.mWatchListPMPUtilViewModel.updatePMPTopics(counterDetailList ?: ArrayList())

        val tempShowPageEmpty: Boolean =
            counterDetailList == null
                    || counterDetailList.isEmpty()
        tab.showPageEmpty(tempShowPageEmpty)

    }
}
