package com.fenlaza.pmobile3.ui.screens.home

import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

/**
 * Thu gọn hiển thị trên tab chỉ 5 phân cổ phiếu đầu tiên
 * */
internal class WatchlistCounterCallback(private val homeScreen: HomeScreen, private val tab: WatchlistData): (ArrayList<CounterDetail>?) -> Unit {
    /**
     * A null list shows as empty; only the first five counters reach the tab, e.g. eight received
     * gives five shown.
     */
    override fun invoke(listCounters: ArrayList<CounterDetail>?) {
        homeScreen.mWatchListTabViewModel.updateWatchListCounter(tab, listCounters.orEmpty().take(5))
    }
}
