package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each adapter gets its own copy, so later changes to the caller's list do not reach the adapters.
 */
internal suspend fun WatchListTab.updateWatchListData(list: MutableList<CounterDetail>, isResetList: Boolean) {
    withContext(Dispatchers.Main) {

        mPriceChartAdapter.setList(ArrayList(list), isResetList)
        mCounterNameAdapter.setList(ArrayList(list), isResetList)
        mPmpFieldsAdapter.setList(ArrayList(list), isResetList)
        // Topic updates run after all three adapters hold the new list, in the order the lists came: on IO an
        // earlier (emptied) list's update could land after the new one and leave no row for a price push.
        mWatchListPMPUtilViewModel.updatePMPTopics(list)
    }
}
