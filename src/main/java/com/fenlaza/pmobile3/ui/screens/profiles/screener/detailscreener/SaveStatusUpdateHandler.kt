/*
 * Resets one row's status with false and syncs the select-all box to the adapter; the string
 * argument is ignored.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.detailscreener

import com.fenlaza.pmobile3.adapter.screener.DetailFilterScreenerAdapter

internal class SaveStatusUpdateHandler(
    private val adapter: DetailFilterScreenerAdapter,
    private val position: Int,
    private val screen: DetailFilterScreenerScreen
) : (String) -> Unit {
    override fun invoke(value: String) {
        adapter.updateStatusItem(position, false)
        // This does nothing when the binding or the header view is null.
        screen.mBinding?.layoutDetailFilterScreenerHeaderName?.checkBox?.isChecked =
            adapter.isAllItemSelected()
    }
}
