/*
 * Resets the tab before loading: it clears the watch list rows, hides the empty page, hides and
 * halts the news list, then returns the binding, which may be null.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

import android.view.View
import com.fenlaza.pmobile3.databinding.FragmentWatchListTabImprovedBinding

internal class WatchListTabLoadDataTask(private val tab: WatchListTab) {
    fun run(): FragmentWatchListTabImprovedBinding? {
        tab.setUpDataForWl(ArrayList(), false)
        tab.showPageEmpty(false)
        tab.mBinding?.let {
            it.rvNews.visibility = View.GONE
            it.rvNews.stopScroll()
        }
        return tab.mBinding
    }
}
