/*
 * Handles a successful removal of counters from the watch list. It removes the counters on the
 * screen, refreshes the row, shows the server message and updates the select-all box. It then
 * saves the new count and the counter list.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.detailscreener

import com.fenlaza.pmobile3.adapter.screener.DetailFilterScreenerAdapter
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.ui.customview.showCustomToast

internal class RemoveCountersResultHandler(
    private val screen: DetailFilterScreenerScreen,
    private val adapter: DetailFilterScreenerAdapter,
    private val position: Int
) : (WatchListDetail) -> Unit {
    override fun invoke(watchListDetail: WatchListDetail) {
        screen.removeCounterIdsToWLAll(watchListDetail)
        adapter.updateStatusItem(position)
        // No toast is shown when the screen has no activity, and a null msg gives a toast with no
        // text.
        screen.activity?.let {
            it.showCustomToast(watchListDetail.msg ?: "")
        }
        // This is skipped when the binding is null, and the box is ticked only if the adapter
        // reports all items selected.
        screen.mBinding?.layoutDetailFilterScreenerHeaderName?.checkBox?.isChecked =
            adapter.isAllItemSelected()
        // The count and the list both come from the same response, so they stay in step.
        PrefData.saveCountWLAllDetail(watchListDetail.counters.size)
        PrefData.saveCountersOfGroupWLALl(watchListDetail.counters)
    }
}
