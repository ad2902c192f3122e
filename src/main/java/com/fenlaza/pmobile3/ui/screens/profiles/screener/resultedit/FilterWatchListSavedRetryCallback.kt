/*
 * Runs the same success steps as FilterWatchListSavedCallback: it saves the counters on the
 * screen, updates the row status, toasts the message, resyncs the header checkbox and stores the
 * counter total.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.resultedit

import com.fenlaza.pmobile3.adapter.screener.DetailFilterScreenerAdapter
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class FilterWatchListSavedRetryCallback (
    private val screen: ResultEditScreenerScreen,
    private val adapter: DetailFilterScreenerAdapter,
    private val position: Int
) : Function1<WatchListDetail, Unit> {
    override fun invoke(watchListDetail: WatchListDetail) {
        screen.saveCounterIdsToWLAll(watchListDetail)
        // Called without the false flag that the status callbacks pass.
        adapter.updateStatusItem(position)
        screen.activity?.let { activity ->
            showCustomToast(activity, watchListDetail.msg ?: "")
        }
        screen.mBinding?.layoutDetailFilterScreenerHeaderName?.checkBox?.isChecked =
            adapter.isAllItemSelected()
        // Stores counters.size of the returned detail, for example 5 for five counters.
        PrefData.saveCountWLAllDetail(watchListDetail.counters.size)
    }

}
