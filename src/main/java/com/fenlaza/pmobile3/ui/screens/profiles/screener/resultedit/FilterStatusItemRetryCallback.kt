/*
 * Ignores the string it receives, resets its row's status in the detail adapter, and syncs the
 * header checkbox with isAllItemSelected when mBinding is not null.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.resultedit

import com.fenlaza.pmobile3.adapter.screener.DetailFilterScreenerAdapter

internal class FilterStatusItemRetryCallback (
    private val adapter: DetailFilterScreenerAdapter,
    private val position: Int,
    private val screen: ResultEditScreenerScreen
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        adapter.updateStatusItem(position, false)
        screen.mBinding?.layoutDetailFilterScreenerHeaderName?.checkBox?.isChecked =
            adapter.isAllItemSelected()
    }
}
