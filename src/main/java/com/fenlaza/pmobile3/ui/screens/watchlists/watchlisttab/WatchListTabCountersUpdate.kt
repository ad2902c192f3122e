/*
 * Passes a map of PMP field values for one watch list index to the view model.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import com.fenlaza.pmobile3.databinding.FragmentWatchListTabImprovedBinding

internal class WatchListTabCountersUpdate(
    private val tab: WatchListTab,
    private val index: Int,
    private val binding: FragmentWatchListTabImprovedBinding,
    private val hashMapPMP: java.util.LinkedHashMap<String, String>
) {
    fun run() {
        // Checked before posting, so the posted call uses the value from the time run() was
        // called.
        val isAllowUpdateUI = tab.isAllowUpdateUI(index)
        binding.rvCountersNamePortrait.post {
            tab.mWatchListTabViewModel.updateDataInBackGround(index, hashMapPMP, isAllowUpdateUI)
        }
    }
}
